/*
 * Starts the FirebaseUI sign-in flow when nobody is signed in, offering Google and email
 * providers. When a user is already signed in it shows a toast with the display name instead. The
 * auth-state listener that makes this choice is registered in onResume and removed in onPause.
 */
package com.dormezo.cancionerocristiano;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;

import java.util.Arrays;
import java.util.List;

public class Login extends AppCompatActivity {

    /**
     * Request code that identifies the result of the FirebaseUI sign-in activity.
     */
    public static final int REQUEST_CODE=5456;

    FirebaseAuth mfirebaseauth;
    FirebaseAuth.AuthStateListener mAuthlistener;
    /**
     * These are the providers offered on the FirebaseUI sign-in screen: Google and email.
     */
    List<AuthUI.IdpConfig> provider = Arrays.asList(
            new AuthUI.IdpConfig.GoogleBuilder().build(),
            new AuthUI.IdpConfig.EmailBuilder().build()
    );



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        setContentView(R.layout.activity_login);

        //Boton Atras
        ImageButton btnflechaatras = findViewById(R.id.btnflechaatras);
        btnflechaatras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
            }
        });

        //Barra de estado
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,statusBar);


        mfirebaseauth=FirebaseAuth.getInstance();
        // FirebaseAuth calls this once with the current state when it is registered, and again on
        // each sign-in or sign-out.
        mAuthlistener=new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {

                FirebaseUser user = firebaseAuth.getCurrentUser();
                //Si el usuario ya inicio sessión
                if (user != null) {
                    Toast.makeText(Login.this, "Ya iniciaste sesión "+user.getDisplayName(), Toast.LENGTH_LONG).show();
                } else {
                    // Smart Lock is disabled, so FirebaseUI neither offers nor saves stored
                    // credentials automatically.
                    startActivityForResult(
                            AuthUI.getInstance()
                                    .createSignInIntentBuilder()
                                    .setAvailableProviders(provider)
                                    .setIsSmartLockEnabled(false)
                                    .build(), REQUEST_CODE);
                }
            }
        };


    }



    @Override
    protected void onResume() {
        super.onResume();
        // Registering here triggers an immediate callback with the current user.
        mfirebaseauth.addAuthStateListener(mAuthlistener);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener in onPause stops it from starting sign-in while the activity is
        // not in the foreground.
        mfirebaseauth.removeAuthStateListener(mAuthlistener);
        finish();
    }

}
