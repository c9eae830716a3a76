package app.message;

/**
 * The handshake's cert auth factory, handed to each handshake variant.
 */
public class CertAuthFactory {
}
