// Stand-in for Firebase Auth written for this project (not the library's code): a local user
// store kept in this process; the stand-in sign-in screen signs a local user in through it.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {

    /** Avisado al registrarse y en cada cambio de sesión, en el hilo principal. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth instancia = new FirebaseAuth();

    private static FirebaseUser usuarioActual;
    private final List<AuthStateListener> oyentes = new ArrayList<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instancia;
    }

    public FirebaseUser getCurrentUser() {
        return usuarioActual;
    }

    public void addAuthStateListener(AuthStateListener oyente) {
        synchronized (oyentes) {
            oyentes.add(oyente);
        }
        avisar(oyente);
    }

    public void removeAuthStateListener(AuthStateListener oyente) {
        synchronized (oyentes) {
            oyentes.remove(oyente);
        }
    }

    public void signOut() {
        usuarioActual = null;
        avisarTodos();
    }

    /**
     * Inicia la sesión de un usuario local. El uid se deriva del nombre o correo escrito, así
     * el mismo nombre vuelve a dar el mismo usuario (y sus datos).
     */
    public FirebaseUser iniciarSesionLocal(String nombre) {
        usuarioActual = new FirebaseUser(uidDe(nombre), nombre);
        avisarTodos();
        return usuarioActual;
    }

    private static String uidDe(String nombre) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] resumen = sha.digest(nombre.trim().toLowerCase().getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder();
            for (byte b : resumen) {
                uid.append(String.format("%02x", b));
            }
            // 28 caracteres, el largo de los uid de Firebase
            return uid.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void avisarTodos() {
        List<AuthStateListener> copia;
        synchronized (oyentes) {
            copia = new ArrayList<>(oyentes);
        }
        for (AuthStateListener oyente : copia) {
            avisar(oyente);
        }
    }

    // Como el cliente real, los avisos llegan por el hilo principal
    private void avisar(final AuthStateListener oyente) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                oyente.onAuthStateChanged(FirebaseAuth.this);
            }
        });
    }
}
