/*
 * Shows favorite songs from parallel string lists, one row per index, writing each field into a
 * TextView of the row layout. The artist's picture is looked up through ConsultasArtistas by
 * artist name, and Picasso loads it from the returned path, or the default artist drawable is
 * shown when the path is empty. Taps and long taps on a row go to the listener set with
 * setOnClickListener, together with the row's current adapter position.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.model.ViewHolder;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FavoritosAdapter extends RecyclerView.Adapter<FavoritosAdapter.SearchViewHolder> {

    private ViewHolder.ClickListener mClickListener;
    Context context;
    /**
     * onBindViewHolder reads all eight lists at the same index, so each one must hold at least as
     * many entries as fullTitulo, which sets the row count.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;
    ArrayList<String> fullArtista;
    ArrayList<String> fullUrl;
    ArrayList<String> fullNumeroTono;
    ArrayList<String> fullImagen;
    ConsultasArtistas consultasArtistas;

    public FavoritosAdapter(Context context, ArrayList<String> fullId, ArrayList<String> fullFecha, ArrayList<String> fullTitulo, ArrayList<String> fullCancion, ArrayList<String> fullTipoAcordes, ArrayList<String> fullArtista, ArrayList<String> fullUrl, ArrayList<String> fullNumeroTono) {
        this.context = context;
        this.fullId = fullId;
        this.fullFecha = fullFecha;
        this.fullTitulo = fullTitulo;
        this.fullCancion = fullCancion;
        this.fullTipoAcordes = fullTipoAcordes;
        this.fullArtista = fullArtista;
        this.fullUrl = fullUrl;
        this.fullNumeroTono = fullNumeroTono;
        // Built once here and queried on every bind, so there is one image lookup per row shown.
        consultasArtistas = new ConsultasArtistas(context);
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(context).inflate(R.layout.fila_favoritos, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.full_id.setText(fullId.get(position));
        holder.full_fecha.setText(fullFecha.get(position));
        holder.full_titulo.setText(fullTitulo.get(position));
        holder.full_cancion.setText(fullCancion.get(position));
        holder.full_tipo_acordes.setText(fullTipoAcordes.get(position));
        holder.full_artista.setText(fullArtista.get(position));
        holder.full_url.setText(fullUrl.get(position));
        holder.full_numero_tono.setText(fullNumeroTono.get(position));

        // The picture is keyed by the artist string alone, so two songs by the same artist show
        // the same image.
        String artista = fullArtista.get(position);
        String imagen = consultasArtistas.consultarImagen(artista);
        // An empty image path shows the placeholder, not a recycled row's photo.
        if (!imagen.isEmpty()) {
            Picasso.with(context).load(imagen).placeholder(R.drawable.ic_artista_hombre).into(holder.imagen);
        } else {
            Picasso.with(context).cancelRequest(holder.imagen);
            holder.imagen.setImageResource(R.drawable.ic_artista_hombre);
        }
    }

    @Override
    public int getItemCount() {
        // Only fullTitulo sets the count: with 3 titles, positions 0 to 2 are bound and each of
        // them is read from every other list.
        return fullTitulo.size();
    }

    //Listener
    public interface ClickListener {
        /**
         * A nested callback pair; setOnClickListener below takes the ClickListener declared in
         * model.ViewHolder, which is a separate type.
         */
        void onItemClick(View view, int posicion);

        void onItemLongClick(View view, int posicion);
    }

    public void setOnClickListener(ViewHolder.ClickListener clickListener) {
        mClickListener = clickListener;
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView full_id;
        TextView full_fecha;
        TextView full_titulo;
        TextView full_cancion;
        TextView full_tipo_acordes;
        TextView full_artista;
        TextView full_url;
        TextView full_numero_tono;
        CircleImageView imagen;

        public SearchViewHolder(View itemView) {

            super(itemView);
            full_id = itemView.findViewById(R.id.tvid);
            full_fecha = itemView.findViewById(R.id.tvfecha);
            full_titulo = itemView.findViewById(R.id.tvtitulo);
            full_cancion = itemView.findViewById(R.id.tvcancion);
            full_tipo_acordes = itemView.findViewById(R.id.tvtipoacordes);
            full_artista = itemView.findViewById(R.id.tvartista);
            full_url = itemView.findViewById(R.id.tvurl);
            full_numero_tono = itemView.findViewById(R.id.tvnumerotono);
            imagen = itemView.findViewById(R.id.imagen);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition gives the row's position at tap time, which can differ
                    // from the position it was bound at after inserts or removals, and it is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mClickListener.onItemClick(view, getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mClickListener.onItemLongClick(view, getAdapterPosition());
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    return true;
                }
            });
        }
    }
}
