/*
 * Runs a 200 ms fade of the overlay from the listener's current alpha down to 0.
 * AnimationUpdateListener applies each frame to the list and to the shared state.
 */
package app.message;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades the overlay out once the list has been idle; the next scroll fades it in again.
 */
public class ScrollFadeRunnable implements Runnable {
    public final ScrollFadeListener listener;
    public final RecyclerView recyclerView;

    public ScrollFadeRunnable(ScrollFadeListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        ScrollFadeListener listener = this.listener;
        ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[] { listener.state.alpha, 0.0F });
        fadeOut.addUpdateListener(new AnimationUpdateListener(this.recyclerView, listener.state));
        fadeOut.setDuration(200L);
        // The fade is kept on the listener, replacing any earlier one, and animated is cleared
        // only after the fade has started.
        listener.animator = fadeOut;
        fadeOut.start();
        listener.animated = false;
    }
}
