// Stand-in for Firebase Realtime Database's DatabaseError written for this project (not the
// library's code): the in-process store has no permissions or network, so it never cancels a read.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
