package app.model.proto;

/** A message that ModelInfo and ModelList hold for where a model comes from; nothing reads its fields. */
final class ModelSourceInfo {
}
