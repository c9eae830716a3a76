/*
 * Mutable per-instance defaults: adds take 120 ms, moves and changes 250 ms.
 */
package app.message;

/**
 * How long a list row's add, move and change animations run, in milliseconds.
 */
public class AnimationDurations {
    public long addDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
