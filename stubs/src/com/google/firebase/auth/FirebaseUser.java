// Stand-in for Firebase Auth's FirebaseUser written for this project (not the library's code):
// a signed-in local user with its uid and display name.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String nombre;

    FirebaseUser(String uid, String nombre) {
        this.uid = uid;
        this.nombre = nombre;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return nombre;
    }
}
