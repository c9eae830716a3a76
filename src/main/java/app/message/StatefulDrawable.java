/*
 * Drawable that draws nothing and tracks only whether it is pressed, focused or neither, returning
 * true from setState only when that choice changes.
 */
package app.message;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class StatefulDrawable extends Drawable {
    public int currentState = android.R.attr.state_empty;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * 0 is PixelFormat.UNKNOWN.
     */
    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * Pressed wins and ends the scan; focused counts unless pressed appears later. For example,
     * [focused, pressed] and [pressed, focused] both give pressed, and an empty array gives
     * state_empty. invalidateSelf runs only on a change.
     */
    @Override
    public boolean setState(int[] stateSet) {
        int oldState = this.currentState;
        int newState = android.R.attr.state_empty;
        this.currentState = android.R.attr.state_empty;
        for (int state : stateSet) {
            if (state == android.R.attr.state_pressed) {
                newState = android.R.attr.state_pressed;
                this.currentState = android.R.attr.state_pressed;
                break;
            } else if (state == android.R.attr.state_focused) {
                newState = android.R.attr.state_focused;
                this.currentState = android.R.attr.state_focused;
            }
        }
        if (oldState == newState) {
            return false;
        }
        invalidateSelf();
        return true;
    }
}
