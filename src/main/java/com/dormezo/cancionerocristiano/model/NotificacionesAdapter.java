/*
 * Shows notifications in a RecyclerView from four parallel string lists, where index i of each
 * list belongs to row i. Each row is inflated from fila_notificaciones, and its holder fills four
 * text fields on bind. Clicks and long clicks on a row are passed with the row position to a
 * listener of type ViewHolder.ClickListener, which must be set through setOnClickListener before
 * the user touches a row.
 */
package com.dormezo.cancionerocristiano.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;

import java.util.ArrayList;

public class NotificacionesAdapter extends RecyclerView.Adapter<NotificacionesAdapter.SearchViewHolder> {

    Context context;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullDescripcion;
    ArrayList<String> fullCuerpo;

    /**
     * Stores the caller's own lists, so later edits to them are seen by this adapter.
     */
    public NotificacionesAdapter(Context context, ArrayList<String> fullFecha, ArrayList<String> fullTitulo, ArrayList<String> fullDescripcion, ArrayList<String> fullCuerpo) {
        this.context = context;
        this.fullFecha = fullFecha;
        this.fullTitulo = fullTitulo;
        this.fullDescripcion = fullDescripcion;
        this.fullCuerpo = fullCuerpo;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(context).inflate(R.layout.fila_notificaciones,viewGroup,false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {

        searchViewHolder.full_fecha.setText(fullFecha.get(i));
        searchViewHolder.full_titulo.setText(fullTitulo.get(i));
        searchViewHolder.full_descripcion.setText(fullDescripcion.get(i));
        searchViewHolder.full_cuerpo.setText(fullCuerpo.get(i));



    }



    @Override
    public int getItemCount() {
        // The row count comes from the title list alone. The date, description and body lists must
        // be at least as long, or binding a row past their end throws.
        return fullTitulo.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView full_fecha;
        TextView full_titulo;
        TextView full_descripcion;
        TextView full_cuerpo;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            full_fecha=itemView.findViewById(R.id.tvfecha);
            full_titulo=itemView.findViewById(R.id.tvtitulo);
            full_descripcion=itemView.findViewById(R.id.tvdescripcion);
            full_cuerpo=itemView.findViewById(R.id.tvcuerpo);


            //click del item
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION while a row is being
                    // removed or is not yet laid out; the value is passed on unchanged.
                    mClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            //long click del item
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mClickListener.onItemLongClick(view, getAdapterPosition());
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    private ViewHolder.ClickListener mClickListener;

    public interface ClickListener{
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }

    public void setOnClickListener(ViewHolder.ClickListener clickListener){
        mClickListener = clickListener;
    }

}
