/*
 * Builds a CircularRevealAnimation, passing the view and the out flag unchanged to the base class.
 */
package app.message;

import com.whatsapp.components.CircularRevealView;

/**
 * The reveal played as a view animation where the platform has no circular reveal animator.
 */
public class RevealAnimation extends CircularRevealAnimation {
    public RevealAnimation(CircularRevealView view, boolean out) {
        super(view, out);
    }
}
