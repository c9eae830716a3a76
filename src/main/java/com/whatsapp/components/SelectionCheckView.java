/*
 * A check box whose state can be set with or without its drawable's transition animation.
 */
package com.whatsapp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The tick shown on a selectable row.
 */
public class SelectionCheckView extends CheckBox {
    public SelectionCheckView(Context context) {
        super(context);
    }

    public SelectionCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without animation the tick jumps straight to its new state.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        // jumpDrawablesToCurrentState ends any running drawable transition, so the new state shows
        // at once instead of animating in.
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
    }
}
