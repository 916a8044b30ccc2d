/*
 * Lists the songs of a repertoire held in an ArrayList of HimnosRepertorio, showing title, author
 * and the author's picture, which ConsultasArtistas looks up by author name and Picasso loads.
 * Tapping a card opens VerCancionRepertorio with the song's fields as intent extras. The card's
 * menu icon opens a popup with two actions. Delete removes the song from the database through
 * ConsultasHimnosRepertorio and then from the list. Edit opens EditarCancionRepertorio and
 * finishes the current activity. Deletion changes the list passed to the constructor, so the
 * caller shares that list with this adapter.
 */
package com.dormezo.cancionerocristiano.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.EditarCancionRepertorio;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerCancionRepertorio;
import com.dormezo.cancionerocristiano.model.HimnosRepertorio;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HimnosRepertorioAdapter extends RecyclerView.Adapter<HimnosRepertorioAdapter.viewHolderHimnosRepertorio> {

    Activity context;
    ArrayList<HimnosRepertorio> himnosRepertorioArrayList;
    ConsultasHimnosRepertorio consultasHimnosRepertorio;
    ConsultasArtistas consultasArtistas;

    public HimnosRepertorioAdapter(Activity context, ArrayList<HimnosRepertorio> himnosRepertorioArrayList) {
        this.context = context;
        this.himnosRepertorioArrayList = himnosRepertorioArrayList;
        this.notifyDataSetChanged();
        // Both query helpers are built from the activity once and reused for every bind and
        // delete.
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(context);
        consultasArtistas = new ConsultasArtistas(context);
    }

    @Override
    public viewHolderHimnosRepertorio onCreateViewHolder(final ViewGroup parent, int type) {
        View layout = LayoutInflater.from(context).inflate(R.layout.cardview_repertorio, parent, false);
        return new viewHolderHimnosRepertorio(layout);
    }

    @Override
    public void onBindViewHolder(final viewHolderHimnosRepertorio holder,  int position) {
        // Final so that the listeners created below capture this row's song; they are set again on
        // every bind, so a recycled holder acts on the song it currently shows.
        final HimnosRepertorio himnosRepertorio = himnosRepertorioArrayList.get(position);

        String autor = himnosRepertorio.getAutor();
        String imagen = consultasArtistas.consultarImagen(autor);
        if (!imagen.isEmpty()) {
            Picasso.with(context).load(imagen).placeholder(R.drawable.ic_artista_hombre).into(holder.imageView);
        } else {
            // Cancelling stops an earlier load still running for this recycled view from finishing
            // later and replacing the default picture.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_artista_hombre);
        }

        holder.tvTitulo.setText(himnosRepertorio.getTitulo());
        holder.tvArtista.setText(himnosRepertorio.getAutor());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VerCancionRepertorio.class);
                // These keys are the ones VerCancionRepertorio receives: the song text goes under
                // "cancion" and getTono goes under "tipo_acordes".
                intent.putExtra("id", himnosRepertorio.getId());
                intent.putExtra("titulo", himnosRepertorio.getTitulo());
                intent.putExtra("cancion", himnosRepertorio.getHimno());
                intent.putExtra("tipo_acordes", himnosRepertorio.getTono());
                intent.putExtra("artista", himnosRepertorio.getAutor());
                intent.putExtra("url", himnosRepertorio.getUrl());
                intent.putExtra("origen", himnosRepertorio.getOrigen());
                intent.putExtra("nuevo", "");
                context.startActivity(intent);
                // Called right after startActivity, so the slide animations replace the default
                // transition.
                context.overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

        holder.imgEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the menu icon and built anew on each tap.
                PopupMenu popupMenu = new PopupMenu(context, holder.imgEliminar);
                popupMenu.getMenuInflater().inflate(R.menu.menu_lista_repertorio, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        if (itemId == R.id.menu_eliminar) {
                            // The database row is deleted by id first, and the list entry is
                            // removed after it.
                            consultasHimnosRepertorio.eliminar(himnosRepertorio.getId());
                            // The position is read from the holder at tap time rather than taken
                            // from the bind, because earlier deletions shift rows up. For example,
                            // with five songs, deleting row 1 leaves four, then
                            // notifyItemRemoved(1) animates the gap and notifyItemRangeChanged(1,
                            // 4) rebinds the rows from there down.
                            int position = holder.getAdapterPosition();
                            himnosRepertorioArrayList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, himnosRepertorioArrayList.size());
                        } else if (itemId == R.id.menu_editar) {
                            Intent intent = new Intent(context, EditarCancionRepertorio.class);
                            intent.putExtra("id", himnosRepertorio.getId());
                            intent.putExtra("titulo", himnosRepertorio.getTitulo());
                            // The edit screen receives the text under "himno" rather than
                            // "cancion", and it also receives getTipo under "agregado".
                            intent.putExtra("himno", himnosRepertorio.getHimno());
                            intent.putExtra("agregado", himnosRepertorio.getTipo());
                            intent.putExtra("tipo_acordes", himnosRepertorio.getTono());
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            // The current activity is closed after the editor is started.
                            context.finish();
                        }
                        // Returns true for either item and for any other item, so every menu click
                        // counts as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Shows a confirmation dialog before deleting the song with the given id. "Si, Eliminar" runs
     * the same database delete and list update as the popup's delete action, and "Cancelar" only
     * dismisses the dialog.
     */
    private void alertConfirmar(final int id, final viewHolderHimnosRepertorio holder) {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(context);
        dialogo.setMessage("¿Seguro desea eliminar este Himno del repertorio?");
        dialogo.setTitle("Eliminar Himno del repertorio");
        dialogo.setIcon(android.R.drawable.ic_menu_delete);
        dialogo.setPositiveButton("Si, Eliminar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                consultasHimnosRepertorio.eliminar(id);
                int position = holder.getAdapterPosition();
                himnosRepertorioArrayList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, himnosRepertorioArrayList.size());
            }
        });
        dialogo.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogo.create().show();
    }

    @Override
    public int getItemCount() {
        // Reads the current size, so the count reflects deletions made through the popup.
        return himnosRepertorioArrayList.size();
    }

    public class viewHolderHimnosRepertorio extends RecyclerView.ViewHolder {

        private CircleImageView imageView;
        private TextView tvTitulo;
        private TextView tvArtista;
        private ImageView imgEliminar;
        private RelativeLayout view;


        public viewHolderHimnosRepertorio(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imagen);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvArtista = itemView.findViewById(R.id.tvArtista);
            imgEliminar = itemView.findViewById(R.id.imgEliminar);
            view = itemView.findViewById(R.id.card_contenedor);
        }
    }
}
