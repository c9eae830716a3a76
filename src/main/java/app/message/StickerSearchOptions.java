/*
 * A mutable holder whose query stays null until someone sets it.
 */
package app.message;

/**
 * How a sticker search runs: the query it starts with.
 */
public class StickerSearchOptions {
    public String initialQuery;
}
