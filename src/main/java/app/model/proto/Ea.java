/*
 * Error outcome carried by qa events; NO_ERROR is the builder's default.
 */
package app.model.proto;

/** Whether a translator's load or translation failed, as logged. */
public enum Ea {
    NO_ERROR,
    UNKNOWN_ERROR
}
