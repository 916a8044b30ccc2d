/*
 * Lists newly added songs with title, artist, the contributing user and the artist's photo. On
 * each bind it looks up the photo URL by artist name through ConsultasArtistas and loads it with
 * Picasso, or shows the male placeholder when the URL is empty. Tapping a row opens
 * VerCancionNueva with the song's fields.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerCancionNueva;
import com.dormezo.cancionerocristiano.model.CancionesNuevas;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CancionesNuevasAdapter extends RecyclerView.Adapter<CancionesNuevasAdapter.viewHolder> {

    Activity context;
    ArrayList<CancionesNuevas> arrayList;
    /**
     * Built once from the activity and queried on every bind, so scrolling runs one lookup per row
     * shown.
     */
    ConsultasArtistas consultasArtistas;

    public CancionesNuevasAdapter(Activity context, ArrayList<CancionesNuevas> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        consultasArtistas = new ConsultasArtistas(context);
    }

    @NonNull
    @Override
    public CancionesNuevasAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_cancion_nueva, viewGroup, false);
        return new viewHolder(view);
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tvTitulo, tvArtista, tvUsuario;
        CircleImageView imagen;
        View view;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvArtista = itemView.findViewById(R.id.tvArtista);
            tvUsuario = itemView.findViewById(R.id.tvUsuario);
            imagen = itemView.findViewById(R.id.imagen);
            view = itemView;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {

        final CancionesNuevas cancion = arrayList.get(i);
        viewHolder.tvTitulo.setText(cancion.getTitulo());
        viewHolder.tvArtista.setText(cancion.getArtista());
        // The credit line is the R.string.por text, a space, then the user name.
        viewHolder.tvUsuario.setText(context.getString(R.string.por) + " " +cancion.getUsuario());

        String artista = cancion.getArtista();
        // The lookup result must be non-null; an empty string means the artist has no photo.
        String url = consultasArtistas.consultarImagen(artista);
        // With an empty URL the row shows the placeholder, not a recycled row's photo.
        if (!url.isEmpty()){
            // The placeholder stays visible until the download finishes, and it also stays if the
            // download fails.
            Picasso.with(context).load(url).placeholder(R.drawable.ic_artista_hombre).into(viewHolder.imagen);
        }else{
            // Cancelling stops a pending load from an earlier bind of this holder, which could
            // otherwise finish later and cover the placeholder.
            Picasso.with(context).cancelRequest(viewHolder.imagen);
            viewHolder.imagen.setImageResource(R.drawable.ic_artista_hombre);
        }


        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VerCancionNueva.class);
                // Unlike the other song adapters, "id" comes from getId, and the chord type is
                // read with getTipo_acordes.
                intent.putExtra("id",cancion.getId());
                intent.putExtra("titulo",cancion.getTitulo());
                intent.putExtra("cancion",cancion.getCancion());
                intent.putExtra("tipo_acordes",cancion.getTipo_acordes());
                intent.putExtra("artista",cancion.getArtista());
                intent.putExtra("url",cancion.getUrl());
                intent.putExtra("nuevo", cancion.getNuevo());
                context.startActivity(intent);
                // The slide transition runs after the launch, as in the other song lists.
                context.overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


}
