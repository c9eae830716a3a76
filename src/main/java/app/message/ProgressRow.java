/*
 * List row with its view type passed straight to ListItem.
 */
package app.message;

/**
 * The row that shows the list's loading state: loading, failed or nothing.
 */
public class ProgressRow extends ListItem {
    public ProgressRow(int viewType) {
        super(viewType);
    }
}
