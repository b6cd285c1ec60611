/*
 * Result of checking a model; OK is the only outcome defined.
 */
package app.model.proto;

/** The outcome of checking a model. */
public enum ValidationStatus {
    OK
}
