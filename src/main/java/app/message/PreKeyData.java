/*
 * Keeps the three byte arrays as given, without copying, so every holder of an array sees any
 * change made to it.
 */
package app.message;

/**
 * A signed prekey as sent with a certificate: the identity key, the public key and its signature.
 */
public class PreKeyData {
    public final byte[] identityKey;
    public final byte[] publicKey;
    public final byte[] signature;

    public PreKeyData(byte[] identityKey, byte[] publicKey, byte[] signature) {
        this.identityKey = identityKey;
        this.publicKey = publicKey;
        this.signature = signature;
    }
}
