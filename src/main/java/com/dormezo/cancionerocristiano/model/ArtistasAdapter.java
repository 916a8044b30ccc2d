/*
 * Shows artist cards in a RecyclerView and filters them by name. items keeps the full list, and
 * itemsFilter is the subset on screen that every row position indexes. CustomFilter rebuilds
 * itemsFilter from items and notifies the adapter. Tapping a card opens ListaCanciones. Tapping
 * the biography text opens a dialog whose link opens VerBiografia. The click handlers cast the
 * context to MainActivity, so the adapter must be created with one.
 */
package com.dormezo.cancionerocristiano.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.ListaCanciones;
import com.dormezo.cancionerocristiano.MainActivity;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerBiografia;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ArtistasAdapter extends RecyclerView.Adapter<ArtistasAdapter.ArtistasViewHolder> {

    /**
     * Used to start activities and load images. It must be a MainActivity, because the click
     * handlers cast it for transitions and for the dialog's owner.
     */
    private final Context mainContext;

    /**
     * The full artist list, used as the source on every filter pass.
     */
    private List<Artistas> items;
    /**
     * The artists currently shown. It starts as a copy of items and is replaced by each filter
     * result.
     */
    private ArrayList<Artistas> itemsFilter;
    private CustomFilter mFilter;


    public ArtistasAdapter(Context context, List<Artistas> items) {
        this.mainContext = context;
        this.items = items;
        // Filtering replaces this copy only, so items itself is never modified here.
        this.itemsFilter = new ArrayList<>();
        this.itemsFilter.addAll(items);
        mFilter = new CustomFilter(this);
    }

    /**
     * Following the Filter contract, performFiltering runs on a worker thread and publishResults
     * runs on the main thread. This is why itemsFilter is swapped only in publishResults.
     */
    public class CustomFilter extends Filter {

        private ArtistasAdapter listAdapter;

        private CustomFilter(ArtistasAdapter listAdapter) {
            super();
            this.listAdapter = listAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The filter reads from items into a new list, so repeated filters always start from
            // the full list.
            ArrayList<Artistas> filtrados = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty constraint shows every artist again.
            if (constraint.length() == 0) {
                filtrados.addAll(items);
            } else {
                // The pattern is lowercased and trimmed, so "  LILLY " becomes "lilly" and matches
                // "Lilly Goodman" as a substring of the lowercased name.
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final Artistas artista : items) {
                    if (artista.getNombre().toLowerCase().contains(filterPattern)) {
                        filtrados.add(artista);
                    }
                }
            }

            // publishResults puts the results in itemsFilter on the main thread.
            results.values = filtrados;
            results.count = filtrados.size();

            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list and then rebinds all rows, so positions index the new
            // subset.
            itemsFilter = (ArrayList<Artistas>) results.values;
            listAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public int getItemCount () {
        // The count follows the filtered list, not items.
        return itemsFilter.size();
    }

    public Filter getFilter() {
        return mFilter;
    }





    @Override
    public ArtistasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.artistas_grid,parent,false);
        ArtistasViewHolder vh = new ArtistasViewHolder(v);


return vh;


    }

    @Override
    public void onBindViewHolder(ArtistasViewHolder holder, final int position) {

        // Five exact names get the female placeholder and all others get the male one. The
        // comparison is case-sensitive and includes the typographic apostrophe in "Christine
        // D’Clario".
        String artista = itemsFilter.get(position).getNombre();

            if (artista.equals("Christine D’Clario")|| artista.equals("Jaci Velásquez")
                    ||artista.equals("Lilly Goodman")
                    ||artista.equals("Marcela Gándara")|| artista.equals("Ingrid Rosario")) {

                // Picasso loads the image URL asynchronously and shows the placeholder until it
                // arrives.
                Picasso.with(mainContext).load(itemsFilter.get(position).getImage())
                        .placeholder(R.drawable.ic_artista_mujer)
                        .into(holder.imagen);
            }else{
                Picasso.with(mainContext).load(itemsFilter.get(position).getImage())
                        .placeholder(R.drawable.ic_artista_hombre)
                        .into(holder.imagen);
            }
                holder.imgnuevo.setText(itemsFilter.get(position).getEstado());

                holder.nombre.setText(itemsFilter.get(position).getNombre());
                holder.visitas.setText(String.valueOf(itemsFilter.get(position).getNumcanciones())+" "+ mainContext.getString(R.string.canciones));

                // The listener captures the bind-time position and reads itemsFilter when tapped.
                // Each filter pass calls notifyDataSetChanged, which rebinds the rows so position
                // and list stay in step.
                holder.contenedor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mainContext, ListaCanciones.class);

                        intent.putExtra("nombre", itemsFilter.get(position).getNombre() );
                        intent.putExtra("image", itemsFilter.get(position).getImage());

                        // Passes preformatted text rather than a number, for example 12 songs
                        // gives "12 " plus the canciones string.
                        intent.putExtra("canciones", String.valueOf(itemsFilter.get(position).getNumcanciones())+" "+ mainContext.getString(R.string.canciones));


                        mainContext.startActivity(intent);
                        ((MainActivity)mainContext).overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    }
                });
                holder.biografia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A titleless, cancelable dialog that spans the screen width and wraps its
                        // height. It shows the artist's photo and a "ver biografia" link.
                        final Dialog dialogA;
                        dialogA = new Dialog((MainActivity)mainContext);
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.biografia);
                        dialogA.setCancelable(true);
                        dialogA.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        TextView text=dialogA.findViewById(R.id.txtpaginabiografia);
                        CircleImageView imgfotoartista = dialogA.findViewById(R.id.imgfotoartista);

                        text.setText(mainContext.getString(R.string.ver_biografia)+" "+itemsFilter.get(position).getNombre());

                        String artista = itemsFilter.get(position).getNombre();


                        if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez")
                    ||artista.equals("Lilly Goodman")
                    ||artista.equals("Marcela Gándara")|| artista.equals("Ingrid Rosario")) {
                            Picasso.with(mainContext)
                                    .load(itemsFilter.get(position).getImage())
                                    .placeholder(R.drawable.ic_artista_mujer)
                                    .into(imgfotoartista);
                        }else{
                            Picasso.with(mainContext)
                                    .load(itemsFilter.get(position).getImage())
                                    .placeholder(R.drawable.ic_artista_hombre)
                                    .into(imgfotoartista);
                        }



                        // Tapping the link closes the dialog, then opens VerBiografia with the
                        // name, image and biography. Any exception while starting it is swallowed,
                        // so the dialog simply closes.
                        text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialogA.cancel();
                                try {

                                    Intent intent = new Intent(mainContext, VerBiografia.class);

                                    intent.putExtra("nombre", itemsFilter.get(position).getNombre());
                                    intent.putExtra("image", itemsFilter.get(position).getImage());
                                    intent.putExtra("biografia", itemsFilter.get(position).getBiografia());


                                    mainContext.startActivity(intent);
                                    ((MainActivity) mainContext).overridePendingTransition(R.anim.left_in, R.anim.left_out);


                                }catch(Exception ex){}

                            }
                        });

                        dialogA.show();


                    }
                });





    }

    /**
     * Caches the card's views from artistas_grid so that onBindViewHolder only sets their content.
     */
    public static class ArtistasViewHolder extends RecyclerView.ViewHolder {


        public CardView contenedor;
        public CircleImageView imagen;
        public TextView nombre;
        public TextView visitas;
        public TextView biografia;
        public TextView imgnuevo;

        public ArtistasViewHolder(final View itemView) {
            super(itemView);

            contenedor= itemView.findViewById(R.id.post_cardview);
            imagen= itemView.findViewById(R.id.imagen);
            nombre= itemView.findViewById(R.id.nombre);
            visitas = itemView.findViewById(R.id.visitas);
            biografia = itemView.findViewById(R.id.tx_biografia);
            imgnuevo = itemView.findViewById(R.id.txtnuevo);

        }
    }


}
