/*
 * Read-only list over a private copy of the given items; AbstractList supplies iteration and
 * throws UnsupportedOperationException on add or set.
 */
package app.model.proto;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list that cannot change once made. */
public class l<E> extends AbstractList<E> {
    private final List<E> items;

    l(List<E> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public E get(int index) {
        // An out-of-range index throws IndexOutOfBoundsException.
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
