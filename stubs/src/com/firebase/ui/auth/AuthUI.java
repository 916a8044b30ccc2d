// Stand-in for FirebaseUI's AuthUI written for this project (not the library's code): builds the
// Intent that opens the stand-in sign-in screen PantallaInicioSesion.
package com.firebase.ui.auth;

import android.content.Intent;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.ArrayList;
import java.util.List;

public class AuthUI {

    static final String EXTRA_PROVEEDORES = "com.firebase.ui.auth.proveedores";
    static final String EXTRA_SMART_LOCK = "com.firebase.ui.auth.smart_lock";

    private static final AuthUI instancia = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return instancia;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Un proveedor de inicio de sesión ("google.com" o "password"). */
    public static class IdpConfig {

        final String proveedor;

        IdpConfig(String proveedor) {
            this.proveedor = proveedor;
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }

        public static class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password");
            }
        }
    }

    public static class SignInIntentBuilder {

        private final ArrayList<String> proveedores = new ArrayList<>();
        private boolean smartLock = true;

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> lista) {
            proveedores.clear();
            for (IdpConfig config : lista) {
                proveedores.add(config.proveedor);
            }
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean habilitado) {
            smartLock = habilitado;
            return this;
        }

        // El contexto de la app lo guarda FirebaseInitProvider al arrancar, como en Firebase
        public Intent build() {
            Intent intent = new Intent(FirebaseInitProvider.getContextoAplicacion(), PantallaInicioSesion.class);
            intent.putStringArrayListExtra(EXTRA_PROVEEDORES, proveedores);
            intent.putExtra(EXTRA_SMART_LOCK, smartLock);
            return intent;
        }
    }
}
