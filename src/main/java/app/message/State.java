/*
 * Holds one flag that is fixed when built, so reporting a change means building a new State.
 */
package app.message;

/**
 * The network's state as the registration screens see it: whether a request can go out now.
 */
public final class State {
    public final boolean available;

    public State(boolean available) {
        this.available = available;
    }
}
