/*
 * Shows rows for entries held in five parallel string lists: id, date, title, lyrics and chord
 * type. Index i of each list feeds row i, and the row count comes from fullTitulo, so the other
 * four lists must be at least that long. Taps and long taps on a row are forwarded, with the row's
 * adapter position, to the listener given to setOnClickListener.
 */
package com.dormezo.cancionerocristiano.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;

import java.util.ArrayList;

public class AgregadosAdapter extends RecyclerView.Adapter<AgregadosAdapter.SearchViewHolder>{

    /**
     * The lists are kept by reference, so the caller's later changes show once the adapter is
     * notified.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;

    Context context;

    public AgregadosAdapter(Context ctx, ArrayList<String> fullId,
                            ArrayList<String> fullFecha,
                            ArrayList<String> fullTitulo,
                            ArrayList<String> fullCancion,
                            ArrayList<String> fullTipoAcordes){
        this.context = ctx;
        this.fullId = fullId;

        this.fullFecha = fullFecha;
        this.fullTitulo = fullTitulo;
        this.fullCancion = fullCancion;
        this.fullTipoAcordes = fullTipoAcordes;

    }

    class SearchViewHolder extends RecyclerView.ViewHolder  {


        TextView full_id;
        TextView full_fecha;
        TextView full_titulo;
        TextView full_cancion;
        TextView full_tipo_acordes;

        public SearchViewHolder(View itemView) {
            super(itemView);

            this.full_id = itemView.findViewById(R.id.tvid);
            this.full_fecha = itemView.findViewById(R.id.tvfecha);
            this.full_titulo = itemView.findViewById(R.id.tvtitulo);
            this.full_cancion = itemView.findViewById(R.id.tvcancion);
            this.full_tipo_acordes = itemView.findViewById(R.id.tvtipoacordes);

            // The listener must be set before any row is tapped. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while a row is being removed, and that value is passed
            // on unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onItemClick(v,getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mClickListener.onItemLongClick(v,getAdapterPosition());

                    // Returning true consumes the long press, so a plain click is not also
                    // delivered for it.
                    return true;
                }
            });
        }
    }


    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fila_agregados,parent,false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {

        holder.full_id.setText(fullId.get(position));
        holder.full_fecha.setText(fullFecha.get(position));
        holder.full_titulo.setText(fullTitulo.get(position));
        holder.full_cancion.setText(fullCancion.get(position));
        holder.full_tipo_acordes.setText(fullTipoAcordes.get(position));


    }

    @Override
    public int getItemCount() {
        // The count is taken from fullTitulo alone, so a shorter list among the other four would
        // fail in onBindViewHolder.
        return fullTitulo.size();
    }

    /**
     * The stored listener has type ViewHolder.ClickListener, so that is the type callers must pass
     * to setOnClickListener.
     */
    private ViewHolder.ClickListener mClickListener;

    public void setOnClickListener(ViewHolder.ClickListener clickListener) {
        mClickListener = clickListener;

    }

    public interface ClickListener {

        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }




}
