/*
 * Passes the constant 1 to ListItemBase and adds nothing else.
 */
package app.message;

/**
 * The loading row shown at the top of a catalog list while a refresh is pulled.
 */
public class LoadingItem extends ListItemBase {
    public LoadingItem() {
        super(1);
    }
}
