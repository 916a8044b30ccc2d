/*
 * Lists every song with its title, artist, a "new" label and the artist's photo, and opens
 * VerCancion on tap. The photo URL is looked up by artist name through ConsultasArtistas. Seven
 * fixed artist names get the female placeholder while loading, and all others get the male one.
 * The extras sent on tap match CancionesAdapter, so VerCancion reads the same keys from either
 * list.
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

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerCancion;
import com.dormezo.cancionerocristiano.model.Canciones;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CancionesTodasAdapter extends RecyclerView.Adapter<CancionesTodasAdapter.viewHolder> {

    Activity context;
    ArrayList<Canciones> cancionesArrayList;
    /**
     * Created once with the activity and queried during each bind to find the artist's photo URL.
     */
    ConsultasArtistas consultasArtistas;

    public CancionesTodasAdapter(Activity context, ArrayList<Canciones> cancionesArrayList) {
        this.context = context;
        this.cancionesArrayList = cancionesArrayList;
        consultasArtistas = new ConsultasArtistas(context);
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_cancion_todas, viewGroup, false);
        return new viewHolder(view);
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tvTitulo, tvArtista;
        ImageView imgNuevo;
        CircleImageView imagen;
        View view;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvArtista = itemView.findViewById(R.id.tvartista);
            imgNuevo = itemView.findViewById(R.id.etiquetanuevo);
            imagen = itemView.findViewById(R.id.imagen);
            view = itemView;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {

        final Canciones cancion = cancionesArrayList.get(i);

        // Only the value 1 shows the label; both branches set visibility because holders are
        // reused.
        if (cancion.getNuevo() == 1){
            viewHolder.imgNuevo.setVisibility(View.VISIBLE);
        } else{
            viewHolder.imgNuevo.setVisibility(View.GONE);
        }
        viewHolder.tvTitulo.setText(cancion.getTitulo());
        // The artist name shown here is also the key for the photo lookup below.
        viewHolder.tvArtista.setText(cancion.getArtista());

        // Female artists get the female placeholder while the photo loads
        String artista = cancion.getArtista();
        // The comparison is exact and case-sensitive, so any name outside these seven, or spelled
        // differently, takes the male placeholder branch.
        if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez") || artista.equals("Lilly Goodman") || artista.equals("Marcela Gándara") || artista.equals("Ingrid Rosario") || artista.equals("Zuleyka Barreiro") || artista.equals("Averly Morillo")){
            // consultarImagen runs once for this check and again for the load, so a bind with a
            // photo queries the database twice.
            if(consultasArtistas.consultarImagen(artista) != ""){
                Picasso.with(context).load(consultasArtistas.consultarImagen(artista)).placeholder(R.drawable.ic_artista_mujer).into(viewHolder.imagen);
            }
        }else if(consultasArtistas.consultarImagen(artista) != ""){
            // When neither condition holds, no Picasso call is made and the image view is left as
            // it was.
            Picasso.with(context).load(consultasArtistas.consultarImagen(artista)).placeholder(R.drawable.ic_artista_hombre).into(viewHolder.imagen);
        }

        // The listener keeps the final song object for this bind, so the extras match the row
        // shown when it was bound.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VerCancion.class);
                // As in CancionesAdapter, the "id" extra is the song's number.
                intent.putExtra("id",cancion.getNumero());
                intent.putExtra("titulo",cancion.getTitulo());
                intent.putExtra("cancion",cancion.getCancion());
                intent.putExtra("tipo_acordes",cancion.getTipoAcordes());
                intent.putExtra("artista",cancion.getArtista());
                intent.putExtra("url",cancion.getUrl());
                intent.putExtra("nuevo", cancion.getNuevo());
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cancionesArrayList.size();
    }


}
