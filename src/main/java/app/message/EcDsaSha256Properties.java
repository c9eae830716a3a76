package app.message;

/**
 * The handshake's ec dsa sha256 properties, handed to each handshake variant.
 */
public class EcDsaSha256Properties {
}
