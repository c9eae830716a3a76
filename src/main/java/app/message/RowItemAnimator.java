/*
 * Holds, in six untyped lists, the pending and running row animation batches for additions, moves
 * and changes. The lists are created once and never replaced.
 */
package app.message;

import java.util.ArrayList;

/**
 * Animates list rows in batches. Each *List holds the batches waiting to run; each *Animations
 * holds the rows whose animation is running.
 */
public class RowItemAnimator extends AnimationDurations {
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
}
