/*
 * Lists artists in a grid of cards, each with a photo, a name, a song count read from the songs
 * database, a "new" badge and a favorite toggle. items holds the full list and itemsFilter the
 * shown subset; every count, bind and click reads itemsFilter. CustomFilter, obtained through
 * getFilter, rebuilds itemsFilter from items by case-insensitive name match. Tapping a card opens
 * the artist's song list, and the biography link opens a dialog that can lead to the full
 * biography screen. The star adds or removes the artist in the favorites table, then rebinds every
 * row so the icons follow the database.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistasFavoritos;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
import com.dormezo.cancionerocristiano.ListCanciones;
import com.dormezo.cancionerocristiano.ListaCanciones;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerBiografia;
import com.dormezo.cancionerocristiano.model.Artistas;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ArtistasAdapter extends RecyclerView.Adapter<ArtistasAdapter.ArtistasViewHolder> {
    /**
     * Full, unfiltered list, kept by reference; CustomFilter always starts from it.
     */
    private List<Artistas> items;
    private final Activity mainContext;
    private ConsultasArtistasFavoritos artistasFavoritos;
    private CustomFilter mFilter;
    /**
     * Rows actually shown; it starts as a copy of items and is replaced whole by publishResults.
     */
    private ArrayList<Artistas> itemsFilter;
    private ConsultasCanciones consultasCanciones;

    public static class ArtistasViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contenedor;
        public ImageView imagen;
        public TextView nombre;
        public TextView numCanciones;
        public ImageView icNuevo;
        public TextView imgnuevo;
        public TextView biografia;
        public ImageButton favorito;

        public ArtistasViewHolder(View itemView) {
            super(itemView);
            contenedor = itemView.findViewById(R.id.post_cardview);
            imagen = itemView.findViewById(R.id.imagen);
            nombre = itemView.findViewById(R.id.tvTitulo);
            numCanciones = itemView.findViewById(R.id.visitas);
            biografia = itemView.findViewById(R.id.tx_biografia);
            icNuevo = itemView.findViewById(R.id.icNuevo);
            favorito = itemView.findViewById(R.id.btnArtistaFavorito);
        }
    }

    public ArtistasAdapter(Activity mainContext, List<Artistas> items) {
        this.mainContext = mainContext;
        this.items = items;
        // Copying items into a separate list lets filtering replace itemsFilter without touching
        // the caller's list, and shows every artist before any filter runs.
        this.itemsFilter = new ArrayList<Artistas>();
        this.itemsFilter.addAll(items);
        this.mFilter = new CustomFilter(ArtistasAdapter.this);
        consultasCanciones = new ConsultasCanciones(mainContext);
        artistasFavoritos = new ConsultasArtistasFavoritos(mainContext);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search that matches nothing shows no rows while items
        // stays unchanged.
        return itemsFilter.size();
    }

    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public ArtistasViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.artistas_grid, viewGroup, false);
        return new ArtistasViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ArtistasViewHolder viewHolder, final int position) {
        // position indexes itemsFilter, not items; after a search for "Mar", position 0 may be an
        // artist far down in items.
        String artista = itemsFilter.get(position).getNombre();

        // Female artists get the female placeholder image
        if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez") || artista.equals("Lilly Goodman") || artista.equals("Marcela Gándara") || artista.equals("Ingrid Rosario")) {
            Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_mujer).into(viewHolder.imagen);
        } else {
            Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_hombre).into(viewHolder.imagen);
        }

        // An empty estado hides the badge, and any other text, whatever its value, shows it;
        // getEstado must not return null here.
        if (itemsFilter.get(position).getEstado().isEmpty()) {
            viewHolder.icNuevo.setVisibility(View.GONE);
        } else {
            viewHolder.icNuevo.setVisibility(View.VISIBLE);
        }
        viewHolder.nombre.setText(itemsFilter.get(position).getNombre());
        // The count comes from a database query by artist name on every bind, so it runs again
        // each time a row scrolls into view.
        int totalCanciones = consultasCanciones.totalCanciones(itemsFilter.get(position).getNombre());
        String numeroCancion = String.valueOf(totalCanciones) + " " + mainContext.getString(R.string.canciones);
        viewHolder.numCanciones.setText(numeroCancion);

        // position is the value captured at bind time, and each handler looks it up in itemsFilter
        // only when clicked; the two agree because every change to itemsFilter calls
        // notifyDataSetChanged, which rebinds the rows.
        viewHolder.contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send the same extras; only the target screen differs,
                // ListCanciones on Android 5.0 (API 21) and later, ListaCanciones below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(mainContext, ListCanciones.class);
                    intent.putExtra("id", itemsFilter.get(position).getId());
                    intent.putExtra("nombre", itemsFilter.get(position).getNombre());
                    intent.putExtra("image", itemsFilter.get(position).getImage());
                    intent.putExtra("estado", itemsFilter.get(position).getEstado());
                    intent.putExtra("biografia", itemsFilter.get(position).getBiografia());
                    // Unlike the text shown on the card, this count comes from the model's
                    // numcanciones field, not from the database query, so the two numbers can
                    // differ.
                    intent.putExtra("canciones", String.valueOf(itemsFilter.get(position).getNumcanciones()) + " " + mainContext.getString(R.string.canciones));
                    mainContext.startActivity(intent);
                    mainContext.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                } else {
                    Intent intent = new Intent(mainContext, ListaCanciones.class);
                    intent.putExtra("id", itemsFilter.get(position).getId());
                    intent.putExtra("nombre", itemsFilter.get(position).getNombre());
                    intent.putExtra("image", itemsFilter.get(position).getImage());
                    intent.putExtra("estado", itemsFilter.get(position).getEstado());
                    intent.putExtra("biografia", itemsFilter.get(position).getBiografia());
                    intent.putExtra("canciones", String.valueOf(itemsFilter.get(position).getNumcanciones()) + " " + mainContext.getString(R.string.canciones));
                    mainContext.startActivity(intent);
                    mainContext.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }
            }
        });

        viewHolder.biografia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and not kept, so each tap shows fresh content
                // for the current artist.
                final Dialog dialog = new Dialog(mainContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.biografia);
                dialog.setCancelable(true);
                // The size is set after setContentView so the dialog spans the full screen width
                // and grows only as tall as its content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView txtPaginaBiografia = dialog.findViewById(R.id.txtpaginabiografia);
                CircleImageView imgfotoartista = dialog.findViewById(R.id.imgfotoartista);
                txtPaginaBiografia.setText(mainContext.getString(R.string.ver_biografia) + " " + itemsFilter.get(position).getNombre());
                String artista = itemsFilter.get(position).getNombre();

                if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez") || artista.equals("Lilly Goodman") || artista.equals("Marcela Gándara") || artista.equals("Ingrid Rosario")) {
                    Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_mujer).into(imgfotoartista);
                } else {
                    Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_hombre).into(imgfotoartista);
                }

                txtPaginaBiografia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is cancelled before the biography screen starts, so it is not
                        // still showing when the user comes back.
                        dialog.cancel();
                        try {
                            Intent intent = new Intent(mainContext, VerBiografia.class);
                            intent.putExtra("nombre", itemsFilter.get(position).getNombre());
                            intent.putExtra("image", itemsFilter.get(position).getImage());
                            intent.putExtra("biografia", itemsFilter.get(position).getBiografia());
                            mainContext.startActivity(intent);
                            Log.i("biografia", itemsFilter.get(position).getBiografia());
                            mainContext.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        } catch (Exception e) {
                        }
                    }
                });
                dialog.show();
            }
        });

        // The icon shows whether the name is in the favorites table, and it is checked again on
        // each bind.
        if (artistasFavoritos.consultarSiExiste(itemsFilter.get(position).getNombre())) {
            viewHolder.favorito.setImageResource(R.drawable.ic_favoritos);
        } else {
            viewHolder.favorito.setImageResource(R.drawable.ic_favorito_borde);
        }

        viewHolder.favorito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Favorites are keyed by artist name, since both the check and the delete use the
                // name. The save also stores the id, image, estado and biography, with an empty
                // string in the fourth argument.
                if (!(artistasFavoritos.consultarSiExiste(itemsFilter.get(position).getNombre()))) {
                    artistasFavoritos.guardarArtista(itemsFilter.get(position).getId(), itemsFilter.get(position).getImage(), itemsFilter.get(position).getNombre(), "", itemsFilter.get(position).getEstado(), itemsFilter.get(position).getBiografia());
                    // Rebinding every row runs the favorites lookup again, so the star icon
                    // switches to match the new database state.
                    notifyDataSetChanged();
                } else {
                    artistasFavoritos.eliminarArtistaFavorito(itemsFilter.get(position).getNombre());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The filter builds a new list from items off the main thread; publishResults puts it in
     * itemsFilter.
     */
    public class CustomFilter extends Filter {
        private ArtistasAdapter listAdapter;

        private CustomFilter(ArtistasAdapter listAdapter) {
            super();
            this.listAdapter = listAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list each time, so repeated filtering never adds duplicates. The
            // constraint must not be null.
            ArrayList<Artistas> filtrados = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // A constraint of only spaces is not empty here but trims to "", and contains("") is
            // true for every name, so it also returns all artists.
            if (constraint.length() == 0) {
                filtrados.addAll(items);
            } else {
                // Example: "  Mar " becomes "mar", which is found in "marcela gándara" but not in
                // "lilly goodman".
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final Artistas artista : items) {
                    if (artista.getNombre().toLowerCase().contains(filterPattern)) {
                        filtrados.add(artista);
                    }
                }
            }
            results.values = filtrados;
            results.count = filtrados.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The matches replace itemsFilter here, on the main thread that binds the rows.
            itemsFilter = (ArrayList<Artistas>) results.values;
            // listAdapter is this same outer adapter, so the grid is redrawn from the new
            // itemsFilter.
            listAdapter.notifyDataSetChanged();
        }
    }
}
