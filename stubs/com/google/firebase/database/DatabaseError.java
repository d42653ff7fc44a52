// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): the file is never refused,
// so no error is ever made; the class only gives the listeners' onCancelled its type.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
