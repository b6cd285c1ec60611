/*
 * Kind of a logged event, printed by EventLogger beside the event.
 */
package app.model.proto;

/** What a logged event is about. */
public enum LogSource {
    MODEL_DOWNLOAD,
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_LOAD,
    ON_DEVICE_TRANSLATOR_TRANSLATE
}
