package app.message;

/**
 * A message that shows as text in a conversation row.
 */
public interface Displayable {
}
