/*
 * Base for list rows, each fixed to the view type given at construction.
 */
package app.message;

public abstract class ListItem {
    public final int viewType;

    public ListItem(final int viewType) {
        this.viewType = viewType;
    }
}
