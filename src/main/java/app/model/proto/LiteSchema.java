package app.model.proto;

/** The map-field schema of lite messages. */
final class LiteSchema implements SchemaProvider {
}
