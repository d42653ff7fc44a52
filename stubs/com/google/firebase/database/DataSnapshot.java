// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): one node of the JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The child nodes, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (String childKey : sortedKeys(node)) {
                children.add(new DataSnapshot(childKey, node.opt(childKey)));
            }
        }
        return children;
    }

    /**
     * Builds the class through its no-argument constructor and sets each of its fields from the
     * stored key of the same name.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (!(value instanceof JSONObject)) {
            // Scalars are cast as parsed, without Firebase's number conversion, so asking for
            // another numeric class throws ClassCastException.
            return type.cast(value);
        }
        JSONObject node = (JSONObject) value;
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                Object stored = node.opt(field.getName());
                if (stored == null || stored == JSONObject.NULL || field.isSynthetic()
                        || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // Only String fields are converted; other fields take the parsed value as is, so a
                // mismatched numeric type throws, where Firebase would convert it.
                field.set(result, field.getType() == String.class ? String.valueOf(stored) : stored);
            }
            return result;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Can't convert " + key + " to " + type.getName(), e);
        }
    }

    static TreeSet<String> sortedKeys(JSONObject node) {
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }
}
