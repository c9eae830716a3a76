/*
 * 56 dp converted to pixels and rounded: density 2.0 gives 112, and 1.5 gives 84.
 */
package app.message;

import android.content.Context;

/**
 * The size of a gallery row's thumbnail, in pixels.
 */
public class ThumbSizer {
    public int getPlaceholderSize(Context context) {
        return Math.round(56 * context.getResources().getDisplayMetrics().density);
    }
}
