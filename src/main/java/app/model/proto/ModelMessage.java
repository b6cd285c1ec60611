package app.model.proto;

public interface ModelMessage extends MessageLiteOrBuilder {
    ByteData toByteData();

    MessageBuilder toBuilder();

    void writeTo(MessageOutput output);

    int getSerializedSize();
}
