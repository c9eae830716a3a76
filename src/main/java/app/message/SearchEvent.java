package app.message;

/**
 * An event a search screen publishes.
 */
public interface SearchEvent {
}
