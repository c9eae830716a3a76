package app.message;

/**
 * The handshake's aes128 gcm sha256 properties, handed to each handshake variant.
 */
public class Aes128GcmSha256Properties {
}
