/*
 * A single callback whose flag gives the new proximity state.
 */
package app.message;

/**
 * Told when the phone comes near the ear (true) or leaves it, while a message plays.
 */
public interface ProximityListener {
    void onProximityChanged(boolean show);
}
