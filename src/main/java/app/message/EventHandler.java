/*
 * Base for handlers that act on an untyped component context.
 */
package app.message;

/**
 * Handles an event of a server-driven component, given the screen's component context.
 */
public abstract class EventHandler {
    public abstract void apply(Object context);
}
