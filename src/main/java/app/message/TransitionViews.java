/*
 * Searches the view tree depth-first, checking a parent before its children and the children in
 * index order. It returns the first view whose transition name matches, or null when none does.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the view that carries a transition name under a root view.
 */
public final class TransitionViews {
    private TransitionViews() {
    }

    public static View findView(View root, String transitionName) {
        // Calling equals on transitionName tolerates views that have no transition name, but
        // transitionName itself must not be null.
        if (transitionName.equals(root.getTransitionName())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), transitionName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
