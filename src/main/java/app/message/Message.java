/*
 * Adds a byte media type and a text body to a chat message; hasBody is false only for null, so an
 * empty string still counts as a body.
 */
package app.message;

/**
 * A chat message as read from the message store: its media type (0 for text) and its text.
 */
public class Message extends ChatMessage {
    public byte mediaType;
    public String body;

    public boolean hasBody() {
        return this.body != null;
    }

    public String getBody() {
        return this.body;
    }
}
