/*
 * Passes its view type up to ListItemBase and adds no state of its own.
 */
package app.message;

/**
 * An item shown in a catalog list.
 */
public class DisplayItem extends ListItemBase {
    public DisplayItem(int viewType) {
        super(viewType);
    }
}
