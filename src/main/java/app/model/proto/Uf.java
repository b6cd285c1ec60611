/*
 * Immutable list type whose h() returns a builder, Xf, to fill it.
 */
package app.model.proto;

import java.util.List;

/** An unchangeable list, made through its builder {@link Xf}. */
public class Uf<E> extends l<E> {
    Uf(List<E> items) {
        super(items);
    }

    public static <E> Xf<E> h() {
        return new Xf<>();
    }
}
