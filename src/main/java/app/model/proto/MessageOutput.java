package app.model.proto;

/** Where a {@link ModelMessage} is written to. */
abstract class MessageOutput {
}
