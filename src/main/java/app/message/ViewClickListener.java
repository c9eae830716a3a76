package app.message;

import android.view.View;

/**
 * A click listener of the catalog and profile screens.
 */
public abstract class ViewClickListener implements View.OnClickListener {
}
