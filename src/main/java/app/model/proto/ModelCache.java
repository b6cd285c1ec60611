package app.model.proto;

/** A message that ModelInfo holds for a model's cache; nothing reads its fields. */
final class ModelCache {
}
