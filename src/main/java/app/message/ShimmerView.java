/*
 * Draws a light grey block at least 120 pixels tall. Between startShimmer and stopShimmer, its
 * alpha fades from full to 0.4 and back again without end.
 */
package app.message;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * A grey block that pulses while what it stands for loads.
 */
public class ShimmerView extends View {
    private final ObjectAnimator pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);

    public ShimmerView(Context context) {
        super(context);
        setBackgroundColor(0xFFE0E0E0);
        setMinimumHeight(120);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void startShimmer() {
        pulse.start();
    }

    public void stopShimmer() {
        pulse.cancel();
        // Cancelling leaves alpha wherever the fade stopped, so it is reset to fully opaque here.
        setAlpha(1f);
    }
}
