package app.model.proto;

/** A message that ModelList holds for a referenced model; nothing reads its fields. */
final class ModelReference {
}
