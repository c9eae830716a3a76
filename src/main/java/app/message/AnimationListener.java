package app.message;

import android.view.View;

/**
 * Hears a view's animation start, end or be cancelled.
 */
public interface AnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
