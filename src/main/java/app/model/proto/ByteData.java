package app.model.proto;

/** An unchangeable run of bytes, such as a message's serialized form. */
abstract class ByteData {
}
