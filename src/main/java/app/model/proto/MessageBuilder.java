package app.model.proto;

/** Builds a {@link ModelMessage}. */
interface MessageBuilder {
}
