package app.message;

/**
 * A message carrying one contact card.
 */
public class SingleContactMessage extends ChatMessage {
}
