/*
 * Forwards each call to the view's own ViewPropertyAnimator from view.animate(), returning itself
 * so calls chain; once the view has been collected, every chained call does nothing.
 */
package app.message;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Animates a view's properties while holding it only weakly; each call is skipped once the view
 * is gone.
 */
public final class ViewAnimator {
    /**
     * Held weakly, so this object alone does not keep the view from being collected.
     */
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public ViewAnimator setDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // view.animate() returns the same animator each time for a view, so settings made in
            // separate calls build up until start().
            view.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimator translationY(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    public ViewAnimator alpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    /**
     * Takes the view directly rather than from viewRef, so it still acts after the reference is
     * cleared and needs a non-null view.
     */
    public void setListener(View view, Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
    }

    public void start() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }
}
