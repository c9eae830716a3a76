/*
 * MediaItemView with a showModeIcon flag, which stays false until a caller sets it.
 */
package app.message;

import android.content.Context;

/**
 * A gallery cell that can show the item's kind as an icon (the forwarding-score mode).
 */
public class ModeMediaItemView extends MediaItemView {
    public boolean showModeIcon;

    public ModeMediaItemView(Context context) {
        super(context);
    }
}
