/*
 * Lists songs as rows with a title and a "new" label, and opens VerCancion with the song's fields
 * when a row is tapped. The adapter keeps the caller's list reference, so the caller must notify
 * the adapter after changing it.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerCancion;
import com.dormezo.cancionerocristiano.model.Canciones;

import java.util.ArrayList;

public class CancionesAdapter extends RecyclerView.Adapter<CancionesAdapter.viewHolder> {

    /**
     * Held as an Activity because the click handler calls overridePendingTransition after starting
     * VerCancion.
     */
    Activity context;
    ArrayList<Canciones> cancionesArrayList;

    public CancionesAdapter(Activity context, ArrayList<Canciones> cancionesArrayList) {
        this.context = context;
        this.cancionesArrayList = cancionesArrayList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_cancion, viewGroup, false);
        return new viewHolder(view);
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tvTitulo;
        ImageView imgNuevo;
        View view;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            imgNuevo = itemView.findViewById(R.id.etiquetanuevo);
            view = itemView;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {

        // Final so the click listener keeps this song object rather than a position that could
        // change later.
        final Canciones cancion = cancionesArrayList.get(i);

        // Only the value 1 shows the label, and any other value hides it; both branches run
        // because rows are recycled.
        if (cancion.getNuevo() == 1){
            viewHolder.imgNuevo.setVisibility(View.VISIBLE);
        } else{
            viewHolder.imgNuevo.setVisibility(View.GONE);
        }

        viewHolder.tvTitulo.setText(cancion.getTitulo());

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VerCancion.class);
                // The "id" extra carries the song's number, not a separate id field.
                intent.putExtra("id",cancion.getNumero());
                intent.putExtra("titulo",cancion.getTitulo());
                intent.putExtra("cancion",cancion.getCancion());
                intent.putExtra("tipo_acordes",cancion.getTipoAcordes());
                intent.putExtra("artista",cancion.getArtista());
                intent.putExtra("url",cancion.getUrl());
                intent.putExtra("nuevo", cancion.getNuevo());
                context.startActivity(intent);
                // The slide animation is applied right after startActivity, so it replaces the
                // default transition.
                context.overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cancionesArrayList.size();
    }



}
