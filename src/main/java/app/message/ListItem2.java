/*
 * A ListItem subclass that only forwards its view type upward.
 */
package app.message;

/**
 * A list row of a fixed view type, for lists built from ListItem rows.
 */
public class ListItem2 extends ListItem {
    public ListItem2(int viewType) {
        super(viewType);
    }
}
