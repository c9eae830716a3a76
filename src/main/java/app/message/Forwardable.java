package app.message;

/**
 * A message that can be forwarded: it makes its copy for another chat (copyForForward).
 */
public interface Forwardable {
}
