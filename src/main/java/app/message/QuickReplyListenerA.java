/*
 * Frame layout view that only passes its context to ComponentListenerFrameLayoutA, which does the
 * injection.
 */
package app.message;

import android.content.Context;

/**
 * A view of the quick reply screens that injects its members from the app's component when made.
 */
public class QuickReplyListenerA extends ComponentListenerFrameLayoutA {
    public QuickReplyListenerA(Context context) {
        super(context);
    }
}
