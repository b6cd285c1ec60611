/*
 * Builder that gathers items in order and snapshots them into Uf.
 */
package app.model.proto;

import java.util.ArrayList;
import java.util.List;

/** Collects items for an unchangeable list {@link Uf}. */
public class Xf<E> {
    private final List<E> items = new ArrayList<>();

    public Xf<E> a(E item) {
        items.add(item);
        return this;
    }

    /**
     * The items are copied, so later adds do not change lists already built.
     */
    public Uf<E> a() {
        return new Uf<>(items);
    }
}
