/*
 * Shows option cards, each with an image, a title and a description, and lets a text filter on the
 * title narrow them. The list passed in is never changed; the rows are drawn from itemsFilter, a
 * copy that CustomFilter replaces with the matching subset before telling the adapter to redraw.
 * Card clicks go to the listener given to setOnClickListener.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.model.MasOpciones;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MasOpcionesAdapter extends RecyclerView.Adapter<MasOpcionesAdapter.myViewHolder> implements View.OnClickListener{

    public class myViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitulo;
        TextView tvDescripcion;

        public myViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imagen);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvDescripcion = itemView.findViewById(R.id.tvDescripcion);
        }
    }

    Context context;
    ArrayList<MasOpciones> arrayList;
    private View.OnClickListener listener;

    private CustomFilter mFilter;
    /**
     * The list actually shown; every position in onBindViewHolder and getItemCount refers to this
     * list, not to arrayList.
     */
    private ArrayList<MasOpciones> itemsFilter;

    public MasOpcionesAdapter(Context context, ArrayList<MasOpciones> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        itemsFilter = new ArrayList<MasOpciones>();
        // Starts as a full copy, so all options show before any filter runs.
        itemsFilter.addAll(arrayList);
        mFilter = new CustomFilter(this);
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.opciones_card,parent,false);
        // Each card's root view reports its clicks to this adapter, which forwards only the view
        // and no position.
        v.setOnClickListener(this);
        return new myViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        MasOpciones masOpciones = itemsFilter.get(position);
        holder.tvTitulo.setText(masOpciones.getTitulo());
        holder.tvDescripcion.setText(masOpciones.getDescripcion());

        // An empty image path shows the logotipo drawable, and cancelRequest keeps a load still
        // pending for the recycled view from replacing it.
        if (!masOpciones.getImagen().isEmpty()) {
            Picasso.with(context).load(masOpciones.getImagen()).placeholder(R.drawable.logotipo).into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.logotipo);
        }
    }

    @Override
    public int getItemCount() {
        return itemsFilter.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Returns the single CustomFilter built in the constructor; calling filter(text) on it runs
     * performFiltering and then publishResults.
     */
    public Filter getFilter() {
        return mFilter;
    }

    public class CustomFilter extends Filter {
        private MasOpcionesAdapter listAdapter;

        private CustomFilter(MasOpcionesAdapter listAdapter) {
            this.listAdapter = listAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Builds a new list; publishResults puts it in itemsFilter and notifies the adapter.
            ArrayList<MasOpciones> filtrados = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty constraint brings back every option.
            if (constraint.length() == 0) {
                filtrados.addAll(arrayList);
            } else {
                // Matching is a case-insensitive substring test on the title after trimming: "
                // Acordes" becomes "acordes" and matches the title "Ver acordes".
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final MasOpciones opcion : arrayList) {
                    if (opcion.getTitulo().toLowerCase().contains(filterPattern)) {
                        filtrados.add(opcion);
                    }
                }
            }
            results.values = filtrados;
            results.count = filtrados.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list as a whole; Android's Filter calls this on the main thread,
            // so the swap and the redraw both happen there.
            itemsFilter = (ArrayList<MasOpciones>) results.values;
            listAdapter.notifyDataSetChanged();
        }
    }
}
