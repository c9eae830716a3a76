package app.message;

/**
 * The content of a message that a payment row shows.
 */
public class MessageContent {
}
