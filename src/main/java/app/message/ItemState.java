package app.message;

/**
 * The list's state passed to an item decoration; the app's decorations read none of it.
 */
public class ItemState {
}
