/*
 * Lets a catalog row fetch its DisplayItem by list position.
 */
package app.message;

/**
 * Gives a catalog row the display item at its position.
 */
public interface CatalogAdapterCallbacks {
    DisplayItem getItemAt(int position);
}
