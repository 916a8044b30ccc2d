// Stand-in for Firebase Realtime Database's ValueEventListener written for this project (not the
// library's code): receives the data read from the in-process store.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
