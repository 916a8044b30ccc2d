/*
 * Row holder for a RecyclerView item: setDetails fills a title view and a song text view, and
 * clicks and long clicks are reported by adapter position. Its nested ClickListener interface is
 * also the listener type that NotificacionesAdapter uses.
 */
package com.dormezo.cancionerocristiano.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    View mView;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        mView=itemView;
        //click del item
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        });
        //long click
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mClickListener.onItemLongClick(v, getAdapterPosition());
                // Consumes the long press so the plain click listener does not also fire.
                return true;
            }
        });


    }

    /**
     * Looks up both text views on each call instead of keeping them in fields.
     */
    public void setDetails(Context ctx, String titulo, String cancion, String fecha){
        //Views
        TextView tituloTextView = mView.findViewById(R.id.tvtitulo);

        TextView cancionTextview = mView.findViewById(R.id.tvcancion);

        //Set Data to views
        tituloTextView.setText(titulo);

        cancionTextview.setText(cancion);
    }

    private ViewHolder.ClickListener mClickListener;

    //Interface to send callbacks...
    public interface ClickListener{
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }

    public void setOnClickListener(ViewHolder.ClickListener clickListener){
        // Must be set before the first touch on the row, because both view listeners call it
        // directly.
        mClickListener = clickListener;
    }
}
