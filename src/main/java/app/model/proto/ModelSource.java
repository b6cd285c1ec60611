/*
 * Kind of model to download: AutoML, translation or custom.
 */
package app.model.proto;

/** The kind of a downloadable model. */
public enum ModelSource {
    AUTOML,
    TRANSLATE,
    CUSTOM
}
