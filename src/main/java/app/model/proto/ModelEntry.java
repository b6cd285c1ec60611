package app.model.proto;

/** A message that ModelList holds one of per model; nothing reads its fields. */
final class ModelEntry {
}
