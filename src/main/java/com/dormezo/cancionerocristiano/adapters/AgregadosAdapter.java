/*
 * Shows one row per entry from five parallel string lists in a RecyclerView, inflating
 * fila_agregados and copying the id, date, title, song and chord-type strings into five TextViews.
 * The lists are held by reference, not copied, and all are read at the same index. They must
 * therefore stay aligned, and each must be at least as long as fullTitulo, which sets the row
 * count. Taps and long presses on a row are passed, with the row's adapter position, to the
 * listener given through setOnClickListener.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.model.ViewHolder;

import java.util.ArrayList;

public class AgregadosAdapter extends RecyclerView.Adapter<AgregadosAdapter.SearchViewHolder> {
    /**
     * Parallel lists: index i of each one describes the same row.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;

    Context context;

    private ViewHolder.ClickListener mClickListener;

    public AgregadosAdapter(Context context, ArrayList<String> fullId, ArrayList<String> fullFecha, ArrayList<String> fullTitulo, ArrayList<String> fullCancion, ArrayList<String> fullTipoAcordes) {
        this.context = context;
        this.fullId = fullId;
        this.fullFecha = fullFecha;
        this.fullTitulo = fullTitulo;
        this.fullCancion = fullCancion;
        this.fullTipoAcordes = fullTipoAcordes;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fila_agregados, parent, false);

        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Each list is read at position, so a list shorter than fullTitulo throws
        // IndexOutOfBoundsException when that row binds.
        holder.full_id.setText(fullId.get(position));
        holder.full_fecha.setText(fullFecha.get(position));
        holder.full_titulo.setText(fullTitulo.get(position));
        holder.full_cancion.setText(fullCancion.get(position));
        holder.full_tipo_acordes.setText(fullTipoAcordes.get(position));
    }

    @Override
    public int getItemCount() {
        // Only fullTitulo decides how many rows exist; the other four lists are not checked.
        return fullTitulo.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView full_id, full_fecha, full_titulo, full_cancion, full_tipo_acordes;

        public SearchViewHolder(View itemView) {
            super(itemView);
            full_id = itemView.findViewById(R.id.tvid);
            full_fecha = itemView.findViewById(R.id.tvfecha);
            full_titulo = itemView.findViewById(R.id.tvtitulo);
            full_cancion = itemView.findViewById(R.id.tvcancion);
            full_tipo_acordes = itemView.findViewById(R.id.tvtipoacordes);
            // getAdapterPosition is read at tap time, not bind time, so it stays correct after
            // rows move; it is RecyclerView.NO_POSITION (-1) while the holder has no data bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mClickListener.onItemLongClick(v, getAdapterPosition());
                    // Returning true consumes the long press, so it is not also delivered as a
                    // tap.
                    return true;
                }
            });
        }
    }

    /**
     * Must be called before the first tap or long press, since both handlers call mClickListener
     * directly.
     */
    public void setOnClickListener(ViewHolder.ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
