/*
 * Base for list rows, each fixed to the view type given at construction.
 */
package app.message;

public abstract class ListItemBase {
    public final int viewType;

    public ListItemBase(final int viewType) {
        this.viewType = viewType;
    }
}
