package app.message;

/**
 * The handshake's key exchange algorithm factory, handed to each handshake variant.
 */
public class KeyExchangeAlgorithmFactory {
}
