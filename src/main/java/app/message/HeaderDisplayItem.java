/*
 * Only forwards the row's view type to DisplayItem and holds no data of its own.
 */
package app.message;

/**
 * A header row of the own catalog: share (type 3) or add new item (type 4).
 */
public class HeaderDisplayItem extends DisplayItem {
    public HeaderDisplayItem(int viewType) {
        super(viewType);
    }
}
