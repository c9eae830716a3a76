/*
 * Shows the picked categories as text chips and fades the top container in or out to match.
 * setSelected rebuilds the chips and chooses the fade, and animate routes the framework's animator
 * callbacks to a ViewPropertyAnimatorListener along with the animated view.
 */
package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.List;

/**
 * The panel above the category list that shows the picked categories; it fades in with the first
 * and out with the last.
 */
public class CategoryPanel {
    public final Context context;
    public final ViewGroup selectionContainer;
    public final View animatedView;
    public final View topContainerHeight;

    public CategoryPanel(Context context, ViewGroup selectionContainer, View topContainer, View topContainerHeight) {
        this.context = context;
        this.selectionContainer = selectionContainer;
        this.animatedView = topContainer;
        this.topContainerHeight = topContainerHeight;
    }

    public void setSelected(List categories) {
        // The chips are rebuilt from scratch on each call, so the list given is the whole
        // selection, not a change to it.
        selectionContainer.removeAllViews();
        for (Object category : categories) {
            TextView chip = new TextView(context);
            chip.setText(((CategoryInfo) category).name);
            selectionContainer.addView(chip);
        }
        // An empty list always fades out. A non-empty one fades in only when the view isn't
        // already visible, so adding a second category starts no new animation.
        if (categories.isEmpty()) {
            animate(0f, new PanelHideListener(this));
        } else if (animatedView.getVisibility() != View.VISIBLE) {
            animate(1f, new PanelVisibilityListener(this));
        }
    }

    private void animate(float alpha, final ViewPropertyAnimatorListener listener) {
        // The ViewPropertyAnimatorListener takes a View, so each callback hands it animatedView in
        // place of the Animator.
        animatedView.animate().alpha(alpha).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(animatedView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(animatedView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(animatedView);
            }
        });
    }
}
