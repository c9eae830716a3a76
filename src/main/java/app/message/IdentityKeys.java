/*
 * Wraps the public key bytes as given, storing the array itself rather than a copy.
 */
package app.message;

/**
 * The device's identity key pair as far as a certificate needs it: the public key.
 */
public class IdentityKeys {
    public final byte[] publicKey;

    public IdentityKeys(byte[] publicKey) {
        this.publicKey = publicKey;
    }
}
