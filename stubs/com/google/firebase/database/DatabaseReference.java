// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a reference to the root of
// the JSON file. A child listener hears of each top-level child as added, on the main thread after
// the call returns, and then, while the file changes, of children added, changed and removed,
// until it is removed. A single value listener hears once of the whole root, after those children.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    /** How often the file is read again for changes, in milliseconds. */
    static final long POLL_MILLIS = 1000;
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The poll of each child listener still added. */
    private final Map<ChildEventListener, Runnable> polls = new HashMap<>();

    DatabaseReference(File file) {
        this.file = file;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        Runnable poll = new Runnable() {
            /** The JSON text of each child last reported, by key. */
            private final Map<String, String> reported = new HashMap<>();

            @Override
            public void run() {
                try {
                    report(read(), reported, listener);
                } catch (IOException | JSONException e) {
                    // A file caught half written is read again at the next poll.
                }
                main.postDelayed(this, POLL_MILLIS);
            }
        };
        polls.put(listener, poll);
        main.post(poll);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        Runnable poll = polls.remove(listener);
        if (poll != null) {
            main.removeCallbacks(poll);
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onDataChange(new DataSnapshot(null, read()));
                } catch (IOException | JSONException e) {
                    // Caught half written: the value is read again shortly.
                    main.postDelayed(this, POLL_MILLIS);
                }
            }
        });
    }

    private JSONObject read() throws IOException, JSONException {
        if (file == null || !file.isFile()) {
            // A missing or empty root reads as an empty object, so getValue on it builds an
            // instance with no fields set, where Firebase returns null for a missing value.
            return new JSONObject();
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        return text.isEmpty() || text.equals("null") ? new JSONObject() : new JSONObject(text);
    }

    private static void report(JSONObject root, Map<String, String> reported, ChildEventListener listener)
            throws JSONException {
        String previous = null;
        // Children come in plain string order, so previousChildName can differ from Firebase,
        // which puts integer keys first in numeric order.
        for (String key : DataSnapshot.sortedKeys(root)) {
            Object value = root.get(key);
            String text = String.valueOf(value);
            String before = reported.put(key, text);
            if (before == null) {
                listener.onChildAdded(new DataSnapshot(key, value), previous);
            } else if (!before.equals(text)) {
                listener.onChildChanged(new DataSnapshot(key, value), previous);
            }
            previous = key;
        }
        for (String key : reported.keySet().toArray(new String[0])) {
            if (!root.has(key)) {
                listener.onChildRemoved(new DataSnapshot(key, new JSONTokener(reported.remove(key)).nextValue()));
            }
        }
    }
}
