/*
 * List item that carries the click listener for its row. It passes the fixed value 1000 to
 * ListItem2 and keeps the listener as given.
 */
package app.message;

import android.view.View;

public class ClickableListItem extends ListItem2 {
    public final View.OnClickListener clickListener;

    public ClickableListItem(final View.OnClickListener onClickListener) {
        super(1000);
        this.clickListener = onClickListener;
    }
}
