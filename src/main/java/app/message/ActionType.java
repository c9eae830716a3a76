/*
 * The single value is passed through ActionDispatcher to the listener.
 */
package app.message;

/**
 * How a server-driven action runs.
 */
public enum ActionType {
    DEFAULT
}
