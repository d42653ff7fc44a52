// Stand-in for the Firebase Realtime Database, which is not served to this build. The database is
// a JSON file on this machine, named by the system property firebase.database.file; no file, or no
// property, is an empty database.
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        // No FirebaseApp is needed, unlike the real getInstance, which throws
        // IllegalStateException without one.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        String path = System.getProperty(FILE_PROPERTY);
        return new DatabaseReference(path == null ? null : new File(path));
    }
}
