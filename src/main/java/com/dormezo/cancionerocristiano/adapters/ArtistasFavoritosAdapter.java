/*
 * Shows the user's favourite artists as a grid. Each cell gets a photo, a song count, a "new"
 * marker, and taps that open the artist's song list or a biography dialog. items holds every
 * favourite, while itemsFilter is the list the adapter counts, binds and clicks against. The
 * constructor copies items into itemsFilter, CustomFilter replaces it after a search, and removing
 * a favourite takes the artist out of both lists after deleting it through
 * ConsultasArtistasFavoritos. The song count comes from a ConsultasCanciones query on every bind.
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
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

public class ArtistasFavoritosAdapter extends RecyclerView.Adapter<ArtistasFavoritosAdapter.ArtistasViewHolder> {

    /**
     * Kept as an Activity, not a plain Context, because the click handlers call
     * overridePendingTransition on it after startActivity.
     */
    private final Activity mainContext;
    /**
     * The full list that the filter searches; a removed favourite is also taken out of it, so
     * later searches no longer return that artist.
     */
    private List<Artistas> items;
    /**
     * Positions in getItemCount, onBindViewHolder and every click handler index this list, never
     * items.
     */
    private ArrayList<Artistas> itemsFilter;
    private CustomFilter mFilter;
    /**
     * Both database helpers are built once in the constructor from the activity and reused for
     * every row.
     */
    private ConsultasCanciones consultasCanciones;
    private ConsultasArtistasFavoritos artistasFavoritos;

    public ArtistasFavoritosAdapter(Activity context, List<Artistas> items) {
        this.mainContext = context;
        this.items = items;

        // itemsFilter starts as a full copy of items, so an unfiltered adapter shows every
        // favourite.
        itemsFilter = new ArrayList<>();
        itemsFilter.addAll(items);
        mFilter = new CustomFilter(ArtistasFavoritosAdapter.this);
        consultasCanciones = new ConsultasCanciones(context);
        artistasFavoritos = new ConsultasArtistasFavoritos(context);
    }

    @Override
    public int getItemCount() {
        // An empty search result gives zero rows, because the count follows the filtered list.
        return itemsFilter.size();
    }

    /**
     * Callers run getFilter().filter(text); the rows change only when publishResults swaps
     * itemsFilter.
     */
    public Filter getFilter() {
        return mFilter;
    }

    @NonNull
    @Override
    public ArtistasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artistas_grid, parent, false);
        return new ArtistasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistasViewHolder holder, final int position) {
        // Female artists get the female placeholder while the photo loads
        String artista = itemsFilter.get(position).getNombre();
        // The match is exact and case-sensitive against five fixed names, so any other spelling or
        // apostrophe gets the male placeholder.
        if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez") || artista.equals("Lilly Goodman") || artista.equals("Marcela Gándara") || artista.equals("Ingrid Rosario")){
            Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_mujer).into(holder.imagen);
        }else{
            Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_hombre).into(holder.imagen);
        }

        // estado must be non-null here; any non-empty text shows the icon, and both branches set
        // visibility so a recycled cell does not keep the old state.
        if (itemsFilter.get(position).getEstado().isEmpty()){
            holder.icNuevo.setVisibility(View.GONE);
        }else{
            holder.icNuevo.setVisibility(View.VISIBLE);
        }

        holder.nombre.setText(itemsFilter.get(position).getNombre());
        // The count is queried by artist name on each bind; for example, a result of 12 becomes
        // "12", a space, then the R.string.canciones text.
        holder.numCanciones.setText(String.valueOf(consultasCanciones.totalCanciones(itemsFilter.get(position).getNombre()))+" "+ mainContext.getString(R.string.canciones));

        holder.contenedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 21 and above the row opens ListCanciones, and below it opens
                // ListaCanciones; both receive the same extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(mainContext, ListCanciones.class);
                    intent.putExtra("id", itemsFilter.get(position).getId());
                    intent.putExtra("nombre", itemsFilter.get(position).getNombre());
                    intent.putExtra("image", itemsFilter.get(position).getImage());
                    intent.putExtra("estado", itemsFilter.get(position).getEstado());
                    intent.putExtra("biografia", itemsFilter.get(position).getBiografia());
                    // This extra uses the model's getNumcanciones, not the database count shown in
                    // the row, so the two numbers can differ.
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


        holder.biografia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap of the biography text, with no title bar, and
                // it closes on back or outside touch.
                final Dialog dialogA = new Dialog(mainContext);

                dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogA.setContentView(R.layout.biografia);
                dialogA.setCancelable(true);
                // setLayout comes after setContentView so the dialog spans the screen width and
                // wraps its height.
                dialogA.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                final TextView txtPaginaBiografia = dialogA.findViewById(R.id.txtpaginabiografia);
                final CircleImageView imgFotoArtista = dialogA.findViewById(R.id.imgfotoartista);

                txtPaginaBiografia.setText(mainContext.getString(R.string.ver_biografia) + " " + itemsFilter.get(position).getNombre());

                String artista = itemsFilter.get(position).getNombre();

                // In the dialog, the same names as in the grid get the female placeholder.
                if (artista.equals("Christine D’Clario") || artista.equals("Jaci Velásquez") || artista.equals("Lilly Goodman") || artista.equals("Marcela Gándara") || artista.equals("Ingrid Rosario")){
                    Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_mujer).into(imgFotoArtista);
                }
                else{
                    Picasso.with(mainContext).load(itemsFilter.get(position).getImage()).placeholder(R.drawable.ic_artista_hombre).into(imgFotoArtista);
                }

                txtPaginaBiografia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is cancelled first so it is not still open when the user
                        // comes back from VerBiografia.
                        dialogA.cancel();
                        // Any exception during the launch is caught and ignored, so the tap then
                        // only closes the dialog.
                        try {
                            Intent intent = new Intent(mainContext, VerBiografia.class);
                            intent.putExtra("nombre",itemsFilter.get(position).getNombre());
                            intent.putExtra("image",itemsFilter.get(position).getImage());
                            intent.putExtra("biografia",itemsFilter.get(position).getBiografia());
                            mainContext.startActivity(intent);
                            Log.i("biografia",itemsFilter.get(position).getBiografia());
                            mainContext.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                        } catch (Exception e) {

                        }

                    }
                });

                dialogA.show();

            }
        });

        // In the favourites list the button removes the artist from favourites
        holder.favorito.setImageResource(R.drawable.ic_eliminar);
        // The remove icon is tinted with the red primary colour on every bind, replacing whatever
        // the layout set.
        holder.favorito.setColorFilter(ContextCompat.getColor(mainContext, R.color.colorPrimaryRojo));
        holder.favorito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The delete runs only if the name is still stored, so a tap on an artist already
                // removed changes nothing in the database.
                if(artistasFavoritos.consultarSiExiste(itemsFilter.get(position).getNombre())){
                    artistasFavoritos.eliminarArtistaFavorito(itemsFilter.get(position).getNombre());
                    notifyDataSetChanged();
                    // itemsFilter.remove(position) returns the removed artist, and items.remove
                    // then drops that same object, so both lists lose it.
                    items.remove(itemsFilter.remove(position));
                }

            }
        });
    }

    /**
     * Builds a new list from items; publishResults puts it in itemsFilter, which the count and
     * binding read, and notifies the adapter.
     */
    public class CustomFilter extends Filter {
        /**
         * Kept so publishResults can notify the adapter that owns this filter.
         */
        private ArtistasFavoritosAdapter listAdapter;

        private CustomFilter(ArtistasFavoritosAdapter listAdapter) {
            super();
            this.listAdapter = listAdapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<Artistas> filtrados = new ArrayList<>();
            FilterResults results = new FilterResults();
            // An empty query, such as a cleared search box, restores every favourite.
            if (constraint.length() == 0) {
                filtrados.addAll(items);
            } else {
                // For example, " Mar " becomes "mar" and matches any artist whose lowercased name
                // or estado contains "mar".
                String filtro = constraint.toString().toLowerCase().trim();
                for (Artistas artistas : items) {
                    if (artistas.getNombre().toLowerCase().contains(filtro) || artistas.getEstado().toLowerCase().contains(filtro)) {
                        filtrados.add(artistas);
                    }

                }
            }
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
            // so itemsFilter is only replaced on the UI thread.
            results.values = filtrados;
            results.count = filtrados.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The reference is replaced with the new list, so later removals act on this list and
            // on items, not on the previous filtered list.
            itemsFilter = (ArrayList<Artistas>) results.values;
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one artistas_grid cell, looked up once per holder so binds do not repeat
     * findViewById.
     */
    public static class ArtistasViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout contenedor;
        public ImageView imagen;
        public TextView nombre;
        public TextView numCanciones;
        public TextView biografia;
        public ImageView icNuevo;
        public TextView imgnuevo;
        public ImageButton favorito;
        public ArtistasViewHolder(@NonNull View view) {
            super(view);
            contenedor = view.findViewById(R.id.post_cardview);
            imagen = view.findViewById(R.id.imagen);
            nombre = view.findViewById(R.id.tvTitulo);
            numCanciones = view.findViewById(R.id.visitas);
            biografia = view.findViewById(R.id.tx_biografia);
            icNuevo = view.findViewById(R.id.icNuevo);
            favorito = view.findViewById(R.id.btnArtistaFavorito);

        }
    }
}
