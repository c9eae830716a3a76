/*
 * A plain holder with one public flag, blocked, and no behavior of its own.
 */
package app.message;

/**
 * The content of a contact-blocked system message.
 */
public class BlockContactMessageData {
    public boolean blocked;
}
