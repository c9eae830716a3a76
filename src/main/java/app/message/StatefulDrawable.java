package app.message;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws nothing; it only tracks whether it is pressed, focused or neither.
 */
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
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    /**
     * Pressed wins and stops the scan; focused holds only if no pressed follows. Returns true and
     * invalidates only when the state changes.
     */
    @Override
    public boolean setState(int[] iArr) {
        int i = this.currentState;
        int i2 = android.R.attr.state_empty;
        this.currentState = android.R.attr.state_empty;
        for (int i3 : iArr) {
            if (i3 == android.R.attr.state_pressed) {
                i2 = android.R.attr.state_pressed;
                this.currentState = android.R.attr.state_pressed;
                break;
            } else if (i3 == android.R.attr.state_focused) {
                i2 = android.R.attr.state_focused;
                this.currentState = android.R.attr.state_focused;
            }
        }
        if (i == i2) {
            return false;
        }
        invalidateSelf();
        return true;
    }
}
