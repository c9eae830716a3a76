/*
 * Holds the text carried by a message that started from an ad.
 */
package app.message;

/**
 * The ad a message was started from, with the text the message carries.
 */
public final class ExternalAdContentInfo {
    public String text;
}
