package com.google.firebase.ml.common;

/**
 * Stand-in for Firebase ML's exception (scrambled c.d.b.d.a.a_2): a model that cannot be loaded
 * or used. The cause carries the engine's own error.
 */
public class FirebaseMLException extends Exception {
    /**
     * Takes no error code, unlike Firebase ML's exception, whose constructors take a code that
     * getCode returns.
     */
    public FirebaseMLException(String message, Throwable cause) {
        super(message, cause);
    }
}
