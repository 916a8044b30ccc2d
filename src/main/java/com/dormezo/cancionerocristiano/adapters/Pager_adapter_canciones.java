/*
 * Gives a ViewPager one GenerarRepertorioFragment page per Canciones item, passing the item's
 * number and title as fragment arguments and using the title as the tab label.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormezo.cancionerocristiano.fragments.GenerarRepertorioFragment;
import com.dormezo.cancionerocristiano.model.Canciones;

import java.util.ArrayList;

public class Pager_adapter_canciones extends FragmentPagerAdapter {
    ArrayList<Canciones> list;
    Activity activity;

    public Pager_adapter_canciones(@NonNull FragmentManager fm, Activity activity, ArrayList<Canciones> list) {
        super(fm);
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new GenerarRepertorioFragment();
        Bundle args = new Bundle();
        // "objeto" holds the 1-based page number, so the third page gets 3.
        args.putInt("objeto", i + 1);
        // The song's getNumero goes under "id", the same key Pager_adapter_repertorio fills with a
        // repertoire id.
        args.putInt("id", list.get(i).getNumero());
        args.putString("titulo", list.get(i).getTitulo());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitulo();
    }

    public Pager_adapter_canciones(@NonNull FragmentManager fm) {
        super(fm);
    }
}
