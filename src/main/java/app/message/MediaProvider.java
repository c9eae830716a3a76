/*
 * Declaration order sets the ordinals 0, 1 and 2; reordering changes them.
 */
package app.message;

/**
 * Where an external media item (a gif) comes from, by its number on the wire: 0, 1 or 2.
 */
public enum MediaProvider {
    NONE,
    GIPHY,
    TENOR
}
