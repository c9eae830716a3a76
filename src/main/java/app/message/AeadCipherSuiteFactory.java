package app.message;

/**
 * The handshake's aead cipher suite factory, handed to each handshake variant.
 */
public class AeadCipherSuiteFactory {
}
