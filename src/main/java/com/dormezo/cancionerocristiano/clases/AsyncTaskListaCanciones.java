/*
 * Declares an AsyncTask that takes lists of Canciones and produces a list; doInBackground ignores
 * its arguments and always returns null.
 */
package com.dormezo.cancionerocristiano.clases;

import android.os.AsyncTask;

import com.dormezo.cancionerocristiano.model.Canciones;

import java.util.ArrayList;

public class AsyncTaskListaCanciones extends AsyncTask<ArrayList<Canciones>, Void, ArrayList<Canciones>> {

    @Override
    protected ArrayList<Canciones> doInBackground(ArrayList<Canciones>... ps) {
        return null;
    }
}
