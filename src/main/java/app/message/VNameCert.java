/*
 * Holds a certificate's serialized bytes, in the layout that VNameCertDetails writes and parses.
 */
package app.message;

/**
 * A verified-name certificate: its serialized details (serial, name, identity key).
 */
public class VNameCert {
    public final byte[] data;

    public VNameCert(byte[] data) {
        this.data = data;
    }
}
