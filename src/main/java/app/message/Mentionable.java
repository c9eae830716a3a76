package app.message;

/**
 * A message that can mention members of its chat (setMentions).
 */
public interface Mentionable {
}
