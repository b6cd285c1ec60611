package app.model.proto;

/** Gives the schema of messages' map fields: the lite one, or the full one when present. */
interface SchemaProvider {
}
