/*
 * Unchangeable map made from exactly three key-value pairs, kept in order.
 */
package app.model.proto;

import java.util.LinkedHashMap;
import java.util.Map;

/** An unchangeable map of a few given entries. */
public class Yf<K, V> extends tf<K, V> {
    private Yf(Map<K, V> map) {
        super(map);
    }

    /**
     * If keys repeat, the later value wins and the map holds fewer than three entries.
     */
    public static <K, V> Yf<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        return new Yf<>(map);
    }
}
