/*
 * Checked IOException raised for unparseable message bytes; unfinishedMessage starts null and can
 * be set to the partly read message.
 */
package app.message;

import java.io.IOException;

/**
 * Thrown when the bytes being parsed are not a valid message; carries the part read so far.
 */
public class InvalidProtocolBufferException extends IOException {
    public AbstractMessageLite unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
