package app.message;

/**
 * Binds a server-driven text field to the state it keeps.
 */
public interface TextInputBinder {
}
