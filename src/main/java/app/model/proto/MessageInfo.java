/*
 * Describes a message: its default instance, integer flags and proto3 flag.
 */
package app.model.proto;

interface MessageInfo {
    ModelMessage getDefaultInstance();

    int getFlags();

    boolean isProto3();
}
