/*
 * Gives a ViewPager five fixed pages, each a PaginasFragment opened on one sheet-music site, with
 * the site name as the tab title. The constructor builds the list and nothing changes it
 * afterwards, so the page count is always five.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dormezo.cancionerocristiano.fragments.PaginasFragment;
import com.dormezo.cancionerocristiano.model.PaginasPartituras;

import java.util.ArrayList;

public class Pager_adapter_paginas extends FragmentPagerAdapter {
    ArrayList<PaginasPartituras> list;
    Activity activity;

    public Pager_adapter_paginas(@NonNull FragmentManager fm, Activity activity) {
        super(fm);
        this.activity = activity;
        // The order of entries here is the order of the pages; adding an entry adds a page and a
        // tab.
        list = new ArrayList<PaginasPartituras>();
        list.add(new PaginasPartituras("notasyacordes.com", "https://notasyacordes.com/partituras-cristianas-para-teclado-pdf/"));
        list.add(new PaginasPartituras("musicaclave.com", "https://www.musiclave.com/partituras/para-piano/descargar-partituras-para-piano-de-musica-cristianas/"));
        list.add(new PaginasPartituras("partiturascristianas.com", "http://www.partiturascristianas.com/"));
        list.add(new PaginasPartituras("Dioseaexaltado.com", "https://dioseaexaltado.com/partituras-en-pdf/"));
        list.add(new PaginasPartituras("partituras-para.com", "https://www.partituras-para.com/partituras-cristianas-gratis-y-faciles-pdf/"));
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new PaginasFragment();
        Bundle args = new Bundle();
        args.putInt("objeto", i + 1);
        // Each page gets its 1-based number under "objeto" and its web address under "url".
        args.putString("url", list.get(i).getUrl());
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
        // Tab labels come from the first constructor argument of each entry, while the address is
        // the second.
        return list.get(position).getTitulo();
    }
}
