/*
 * Read-only map over a private ordered copy of the given map; get returns null for a missing key.
 */
package app.model.proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map that cannot change once made. */
public class tf<K, V> {
    private final Map<K, V> map;

    tf(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public V get(Object key) {
        return map.get(key);
    }
}
