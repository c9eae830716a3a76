/*
 * Builds the options Bundle for starting a screen, in which the given view, under the given
 * transition name, animates into that screen. The private constructor leaves only the static
 * method.
 */
package app.message;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

/**
 * Options that start a screen with a shared-element transition from a view.
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static Bundle createTransitionBundle(Activity activity, View view, String transitionName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, view, transitionName).toBundle();
    }
}
