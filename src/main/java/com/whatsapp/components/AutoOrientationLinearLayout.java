/*
 * Checks its orientation after each layout whose bounds changed. It posts an OrientationUpdater,
 * which runs after the current layout pass is done.
 */
package com.whatsapp.components;

import android.content.Context;
import android.widget.LinearLayout;

import app.message.OrientationUpdater;

/**
 * A row that turns into a column when its children no longer fit side by side.
 */
public class AutoOrientationLinearLayout extends LinearLayout {
    public AutoOrientationLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A layout with unchanged bounds posts nothing, so a relayout that keeps the same bounds
        // does not post again.
        if (changed) {
            post(new OrientationUpdater(this));
        }
    }
}
