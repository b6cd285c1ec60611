/*
 * Builder that collects map entries in order and snapshots them into tf.
 */
package app.model.proto;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects entries for an unchangeable map {@link tf}. */
public class Te<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public Te<K, V> a(K key, V value) {
        // A repeated key replaces the value but keeps its first position.
        entries.put(key, value);
        return this;
    }

    public tf<K, V> a() {
        return new tf<>(entries);
    }
}
