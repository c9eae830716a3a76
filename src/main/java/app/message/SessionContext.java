package app.message;

/**
 * The handshake's session context, handed to each handshake variant.
 */
public class SessionContext {
}
