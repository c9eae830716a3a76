package app.message;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Makes the panel's animated view VISIBLE as soon as an animation starts.
 */
public class PanelVisibilityListener implements ViewPropertyAnimatorListener {
    public final CategoryPanel panel;

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    public PanelVisibilityListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(View view) {
        this.panel.animatedView.setVisibility(View.VISIBLE);
    }
}
