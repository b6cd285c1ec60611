/*
 * Registers the translate model factory with ModelManager, keyed by TranslateModel.lock, the first
 * time register() runs; TranslateModel's constructor makes that call.
 */
package app.translate.impl;

import app.sdk.ml.common.model.ModelManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the translate model factory once.
 */
public class TranslateRegistrar extends ModelManager {
    private static final Map<String, TranslateRegistrar> instances = new HashMap<>();
    private static final AtomicBoolean registered = new AtomicBoolean();
    private static RegistrarFactory factory = new RegistrarFactory();

    static void register() {
        // getAndSet flips the flag atomically, so repeated or concurrent calls register the
        // factory only once.
        if (registered.getAndSet(true)) {
            return;
        }
        ModelManager.register(TranslateModel.lock, factory);
    }

    static final class RegistrarFactory implements ModelManager.Factory {
    }
}
