/*
 * Being an IOException, it passes through methods that declare IOException.
 */
package app.model.proto;

import java.io.IOException;

/** Input that cannot be a message. */
class MessageParseException extends IOException {
    MessageParseException(String message) {
        super(message);
    }
}
