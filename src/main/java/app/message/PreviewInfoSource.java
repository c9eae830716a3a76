/*
 * One getter for the MediaMessage that the preview plays.
 */
package app.message;

/**
 * Gives the message that a preview plays.
 */
public interface PreviewInfoSource {
    MediaMessage getMessage();
}
