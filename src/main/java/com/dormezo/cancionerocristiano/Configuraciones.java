/*
 * Settings screen where the user picks one of sixteen colour themes, switches night mode on or off
 * and chooses a text-size percentage, each kept in SharedPreferences. onCreate reads the saved
 * theme number to mark its button, copies the song fields from the launching Intent's extras, and
 * wires every control; setMyTheme attaches the sixteen theme handlers. A theme or night-mode
 * change calls restartApp, which reopens the screen named by the "proveniencia" extra with the
 * song data that screen needs. A text-size change relaunches this screen instead. The back arrow
 * and back key go through restartApp2, which differs only in sending "Principal" to MainActivity.
 */
package com.dormezo.cancionerocristiano;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.SharedPref;

public class Configuraciones extends AppCompatActivity {
    /**
     * Private "VALUES" preferences file that holds the "THEME" number; onCreate reads it and the
     * theme button handlers write it.
     */
    SharedPreferences sharedPreferences;

    /**
     * Theme number read once in onCreate, 1 when nothing has been saved yet; it only decides which
     * button gets the selected mark.
     */
    int theme;
    /**
     * btnN stands for theme number N (btn1 is theme 1, btn16 is theme 16). The switch in onCreate
     * looks up only the current theme's button, and setMyTheme then looks up all sixteen.
     */
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14,btn15,btn16;
    String id;
    /**
     * Song fields copied from the launch extras and sent back by restartApp and restartApp2; they
     * keep their defaults (0 or null) when the Intent carries no extras.
     */
    int idcancion;
    String artista;
    String proveniencia;
    String stitulo;
    String cancion;
    String tipo_acordes;
    String url;
    String numero_tono;

    private Switch myswitch;
    /**
     * Night-mode store; its state decides the switch label and whether the theme buttons may
     * change the theme.
     */
    SharedPref sharedpref;

    /**
     * 0 while the theme button panel is hidden and 1 while it is shown, flipped on each tap of
     * txtcambiarcolor, so the first tap takes the show branch.
     */
    int banbotones=0;
    /**
     * Same 0/1 flag as banbotones, but for the text-size RadioGroup.
     */
    int bantamano=0;

    private PublicidadBanner publicidadAdMob;
    /**
     * Ad unit id handed to PublicidadBanner.adViewBottom together with the adViewBottom view.
     */
    private String idAdViewBottom = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private View adViewBottom;

    /**
     * Builds the screen in a fixed order: apply the theme, inflate the layout, mark the current
     * theme, read the extras, then wire the night-mode switch, the toolbar, the collapsible
     * panels, the text-size radio buttons and the theme buttons, and finally load the status bar
     * helper and the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppThems is created before setContentView, so anything it sets on this activity is in
        // place before the layout is inflated.
        new AppThems(this);
        setContentView(R.layout.activity_configuraciones);

        sharedPreferences = getSharedPreferences("VALUES", MODE_PRIVATE);
        // With no saved key the default 1 marks btn1 on first run; a stored value outside 1 to 16
        // matches no case, and no button is marked.
        theme = sharedPreferences.getInt("THEME", 1);

        // Mark the button of the currently selected theme
        switch (theme){
            case 1:
                btn1 = findViewById(R.id.btn1);
                btn1.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);

                break;
            case 2:
                btn2 = findViewById(R.id.btn2);
                btn2.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 3:
                btn3 = findViewById(R.id.btn3);
                btn3.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 4:
                btn4 = findViewById(R.id.btn4);
                btn4.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 5:
                btn5 = findViewById(R.id.btn5);
                btn5.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 6:
                btn6 = findViewById(R.id.btn6);
                btn6.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 7:
                btn7 = findViewById(R.id.btn7);
                btn7.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 8:
                btn8 = findViewById(R.id.btn8);
                btn8.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 9:
                btn9 = findViewById(R.id.btn9);
                btn9.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 10:
                btn10 = findViewById(R.id.btn10);
                btn10.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 11:
                btn11 = findViewById(R.id.btn11);
                btn11.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 12:
                btn12 = findViewById(R.id.btn12);
                btn12.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 13:
                btn13 = findViewById(R.id.btn13);
                btn13.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 14:
                btn14 = findViewById(R.id.btn14);
                btn14.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 15:
                btn15 = findViewById(R.id.btn15);
                btn15.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
            case 16:
                btn16 = findViewById(R.id.btn16);
                btn16.setCompoundDrawablesWithIntrinsicBounds( android.R.drawable.radiobutton_on_background, 0, 0, 0);
                break;
        }


        // A missing Bundle skips every assignment, so proveniencia stays null and idcancion stays
        // 0.
        Bundle parametroscambio = getIntent().getExtras();
        if (parametroscambio != null) {
            // "id" is read as an int here; getInt returns 0 when the key is absent.
            idcancion =parametroscambio.getInt("id");
            artista =parametroscambio.getString("artista");
            proveniencia =parametroscambio.getString("proveniencia");
            stitulo =parametroscambio.getString("titulo");
            cancion =parametroscambio.getString("cancion");
            tipo_acordes =parametroscambio.getString("tipo_acordes");
            url=parametroscambio.getString("url");
            artista =parametroscambio.getString("artista");
            numero_tono=parametroscambio.getString("numero_tono");
        }

        myswitch = findViewById(R.id.myswitch);
        sharedpref = new SharedPref(this);
        // setChecked runs before the listener is attached below, so restoring the saved state does
        // not itself fire restartApp.
        if(sharedpref.loadNightModeState()==true){
            myswitch.setChecked(true);
            myswitch.setText(getString(R.string.desactivar_nocturno));
        }else {
            myswitch.setText(getString(R.string.activar_nocturno));
        }

        // Each toggle first saves the new night-mode state and then calls restartApp, so the
        // screen that is reopened reads the updated value.
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    sharedpref.setNightModeState(true);
                    restartApp();


                }else{
                    sharedpref.setNightModeState(false);
                    restartApp();
                }
            }
        });

        Toolbar miactionBar = findViewById(R.id.toolbar);
        setSupportActionBar(miactionBar);
        // Blanks the toolbar title; only the layout's own views show in the bar.
        getSupportActionBar().setTitle("");



        ImageButton btnatras=findViewById(R.id.btnflechaatras);
        // The back arrow takes the same path as the system back key (restartApp2), not restartApp.
        btnatras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restartApp2();
            }
        });

        final TextView txtbotones= findViewById(R.id.txtcambiarcolor);
        // Shows or hides the theme button panel and swaps the end arrow to match, up while open
        // and down while closed.
        txtbotones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(banbotones==0){
                    LinearLayout linear_contebotones=findViewById(R.id.linercontebotones);
                    linear_contebotones.setVisibility(View.VISIBLE);
                    txtbotones.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.arrow_up_float,0);
                    banbotones =1;
                }else{
                    LinearLayout linear_contebotones=findViewById(R.id.linercontebotones);
                    linear_contebotones.setVisibility(View.GONE);
                    txtbotones.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.arrow_down_float,0);
                    banbotones =0;
                }
            }
        });


        final  TextView tamanotexto= findViewById(R.id.txtcambiartamanotexto);
        // Same toggle pattern for the text-size RadioGroup, tracked by bantamano.
        tamanotexto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bantamano==0){
                    RadioGroup linear_tamanotexto=findViewById(R.id.radioGroupTamanoTexto);
                    linear_tamanotexto.setVisibility(View.VISIBLE);
                    tamanotexto.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.arrow_up_float,0);
                    bantamano=1;
                }else{
                    RadioGroup linear_tamanotexto=findViewById(R.id.radioGroupTamanoTexto);
                    linear_tamanotexto.setVisibility(View.GONE);
                    tamanotexto.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.arrow_down_float,0);
                    bantamano=0;
                }
            }
        });


        // The text-size choices come from the int array R.array.tamano_texto; each entry becomes
        // one RadioButton added to this group.
        RadioGroup radioGroup = findViewById(R.id.radioGroupTamanoTexto);

        int []tamanotexto1=getResources().getIntArray(R.array.tamano_texto);

        for(int i=0;i<tamanotexto1.length;i++){

            // Final copy of the entry so the anonymous click listener below can capture it.
            final int numtamano = tamanotexto1[i];
            RadioButton radioButton = new RadioButton(this);
            // Only the values 50 to 120 in steps of 10 get a label; for example 90 becomes the
            // tamano_de_texto string followed by " 90%". Any other value still gets a button, but
            // with no text.
            if(numtamano==50){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 50%");
            }
            if(numtamano==60){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 60%");
            }
            if(numtamano==70){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 70%");
            }
            if(numtamano==80){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 80%");
            }
            if(numtamano==90){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 90%");
            }
            if(numtamano==100){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 100%");
            }
            if(numtamano==110){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 110%");
            }
            if(numtamano==120){
                radioButton.setText(getString(R.string.tamano_de_texto)+" 120%");
            }

            // A click saves the chosen percentage and then relaunches this activity with its own
            // Intent, so the same extras, including proveniencia, reach the new copy.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    guardarPrefeTamano(numtamano);

                    finish();
                    startActivity(getIntent());
                }
            });

            radioGroup.addView(radioButton);

            // Marks the entry equal to the saved size. With nothing saved, mostrarPrefeTamano
            // returns 100, so the 100 entry is checked on first run if the array contains it.
            if(numtamano==mostrarPrefeTamano(Configuraciones.this)){
                radioButton.setChecked(true);
            }
        }

        // The theme handlers use sharedpref and sharedPreferences, which are both assigned above.
        setMyTheme();

        final FrameLayout layout = findViewById(R.id.statusBar);
        // The helper is given the statusBar frame from this layout.
        NavigationBarStatusBar nav = new NavigationBarStatusBar(Configuraciones.this,layout);

        publicidadAdMob = new PublicidadBanner(Configuraciones.this);
        // The banner is loaded into the adViewBottom view using the unit id in idAdViewBottom.
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
    }

    /**
     * Looks up every theme button and gives each one the same handler, differing only in the
     * number it stores. While night mode is on, a tap only shows a toast asking the user to turn
     * it off and saves nothing. Otherwise button N stores THEME = N (btn7 stores 7) and calls
     * restartApp.
     */
    private void setMyTheme() {
        btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else{
                    // apply updates the in-memory preferences at once, so the activity opened by
                    // restartApp already reads the new theme even if the disk write is still
                    // pending.
                    sharedPreferences.edit().putInt("THEME", 1).apply();

                    restartApp();
                }
            }
        });

        btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 2).apply();
                    restartApp();
                }
            }
        });

        btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 3).apply();
                    restartApp();
                }
            }
        });

        btn4 = findViewById(R.id.btn4);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 4).apply();
                    restartApp();
                }
            }
        });

        btn5 = findViewById(R.id.btn5);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 5).apply();
                    restartApp();
                }
            }
        });

        btn6 = findViewById(R.id.btn6);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 6).apply();
                    restartApp();
                }
            }
        });

        btn7 = findViewById(R.id.btn7);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 7).apply();
                    restartApp();
                }
            }
        });

        btn8 = findViewById(R.id.btn8);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 8).apply();
                    restartApp();
                }
            }
        });

        btn9 = findViewById(R.id.btn9);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 9).apply();
                    restartApp();
                }
            }
        });

        btn10 = findViewById(R.id.btn10);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 10).apply();
                    restartApp();
                }
            }
        });

        btn11 = findViewById(R.id.btn11);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 11).apply();
                    restartApp();
                }
            }
        });

        btn12 = findViewById(R.id.btn12);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 12).apply();
                    restartApp();
                }
            }
        });

        btn13 = findViewById(R.id.btn13);
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 13).apply();
                    restartApp();
                }
            }
        });

        btn14 = findViewById(R.id.btn14);
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 14).apply();
                    restartApp();
                }
            }
        });

        btn15 = findViewById(R.id.btn15);
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 15).apply();
                    restartApp();
                }
            }
        });

        btn16 = findViewById(R.id.btn16);
        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sharedpref.loadNightModeState()==true){
                    Toast.makeText(Configuraciones.this, getString(R.string.desactive_modo_nocturno), Toast.LENGTH_SHORT).show();

                }else {
                    sharedPreferences.edit().putInt("THEME", 16).apply();
                    restartApp();
                }
            }
        });

    }

    /**
     * Writes the chosen percentage to the "Apppretamano" file under the key "Num tamano"; the file
     * name and key must match mostrarPrefeTamano.
     */
    private void guardarPrefeTamano(int numtamano) {
        SharedPreferences prefecanciones = getSharedPreferences("Apppretamano", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefecanciones.edit();

        editor.putInt("Num tamano", numtamano);
        editor.apply();

    }

   /**
    * Static and taking any Context, so code outside this activity can read the saved text size; it
    * returns 100 when no size has been stored.
    */
   public static int mostrarPrefeTamano(Context context) {
       SharedPreferences prefepreferidos = context.getSharedPreferences("Apppretamano", Context.MODE_PRIVATE);
       return prefepreferidos.getInt("Num tamano", 100);
    }

    /**
     * Reopens the screen named by the "proveniencia" extra so it picks up the changed setting.
     * "Canciones" and "CancionesNuevas" pass back only id and artista, "Repertorio" and "Favoritos"
     * pass the full song fields, and
     * "Principal" reopens this screen. Any other value does nothing and leaves this screen open.
     */
    public void restartApp() {

        if (proveniencia.equals("Canciones") || proveniencia.equals("CancionesNuevas")) {
            // Volver a la actividad canciones
            Intent intent = new Intent(Configuraciones.this, proveniencia.equals("Canciones") ? VerCancion.class : VerCancionNueva.class);
            // "Canciones" goes to VerCancion and "CancionesNuevas" to VerCancionNueva; both get
            // the id as an int.
            intent.putExtra("id", idcancion);
            intent.putExtra("artista", artista);
            startActivity(intent);
            // The slide animations are set right after startActivity so they apply to this
            // transition, and finish then drops this screen from the back stack.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Repertorio")) {
            // VerCancionRepertorio se abre de nuevo con los mismos datos que envió.
            startActivity(new Intent(getIntent()).setClass(Configuraciones.this, VerCancionRepertorio.class));
            // Because the launch Intent is copied whole, every extra it carried reaches
            // VerCancionRepertorio unchanged, not only the fields stored in this class.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Favoritos")) {
            // Volver a la actividad favoritos
            Intent intentfav = new Intent(Configuraciones.this, VerFavorito.class);
            // VerFavorito gets the id as a String, so an idcancion of 42 is sent as "42", unlike
            // the int sent to VerCancion.
            intentfav.putExtra("id", String.valueOf(idcancion));
            intentfav.putExtra("titulo", stitulo);
            intentfav.putExtra("cancion", cancion);
            intentfav.putExtra("tipo_acordes", tipo_acordes);
            intentfav.putExtra("url", url);
            intentfav.putExtra("artista", artista);
            intentfav.putExtra("numero_tono", numero_tono);
            startActivity(intentfav);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Principal")) {
            // The relaunched copy keeps the same Intent, so proveniencia stays "Principal" and a
            // later back press still reaches MainActivity through restartApp2.
            finish();
            startActivity(getIntent());
        }
    }


    /**
     * Return path used by the back arrow and the back key. The first three branches match
     * restartApp, but "Principal" opens MainActivity instead of relaunching this screen. Any other
     * proveniencia does nothing, and the screen stays open.
     */
    public void restartApp2() {
        if (proveniencia.equals("Canciones") || proveniencia.equals("CancionesNuevas")) {
            // Volver a la actividad canciones
            Intent intent = new Intent(Configuraciones.this, proveniencia.equals("Canciones") ? VerCancion.class : VerCancionNueva.class);
            intent.putExtra("id", idcancion);
            intent.putExtra("artista", artista);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Repertorio")) {
            // VerCancionRepertorio se abre de nuevo con los mismos datos que envió.
            startActivity(new Intent(getIntent()).setClass(Configuraciones.this, VerCancionRepertorio.class));
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Favoritos")) {
            // Volver a la actividad favoritos
            Intent intentfav = new Intent(Configuraciones.this, VerFavorito.class);
            intentfav.putExtra("id", String.valueOf(idcancion));
            intentfav.putExtra("titulo", stitulo);
            intentfav.putExtra("cancion", cancion);
            intentfav.putExtra("tipo_acordes", tipo_acordes);
            intentfav.putExtra("url", url);
            intentfav.putExtra("artista", artista);
            intentfav.putExtra("numero_tono", numero_tono);
            startActivity(intentfav);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        } else if (proveniencia.equals("Principal")) {
            // MainActivity is named with its full package; it gets no extras, with the same slide
            // animation as the other branches.
            Intent intentprincipal = new Intent(Configuraciones.this, com.dormezo.cancionerocristiano.MainActivity.class);
            startActivity(intentprincipal);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
            finish();
        }
    }

    /**
     * super is not called, so the default back behaviour never runs; the screen closes only
     * through one of restartApp2's branches.
     */
    @Override
    public void onBackPressed() {
        restartApp2();
    }
}
