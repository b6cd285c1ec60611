/*
 * Message contract: serialize to ByteData or a MessageOutput, report the serialized size, and
 * convert to a builder.
 */
package app.model.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModelMessage extends MessageLiteOrBuilder {
    ByteData toByteData();

    MessageBuilder toBuilder();

    void writeTo(MessageOutput output);

    int getSerializedSize();
}
