package app.translate.impl;

import c.d.b.d.a.a.c_2;
import c.d.b.d.a.a.e_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the translate model factory once.
 */
public class TranslateRegistrar extends c_2 {
    private static final Map<String, TranslateRegistrar> instances = new HashMap<>();
    private static final AtomicBoolean registered = new AtomicBoolean();
    private static RegistrarFactory factory = new RegistrarFactory();

    static void register() {
        // getAndSet lets only the first call register the factory. Later and concurrent calls see
        // true and return at once.
        if (registered.getAndSet(true)) {
            return;
        }
        c_2.a(TranslateModel.lock, factory);
    }

    static final class RegistrarFactory implements e_2 {
    }
}
