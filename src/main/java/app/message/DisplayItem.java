package app.message;

/**
 * An item shown in a catalog list.
 */
public class DisplayItem {
}
