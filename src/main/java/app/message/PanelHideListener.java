package app.message;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Sets the panel's animated view to GONE once the hide animation ends. A cancel leaves it
 * unchanged.
 */
public class PanelHideListener implements ViewPropertyAnimatorListener {
    public final CategoryPanel panel;

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
    }

    public PanelHideListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.panel.animatedView.setVisibility(View.GONE);
    }
}
