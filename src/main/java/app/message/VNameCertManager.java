/*
 * Makes a certificate by drawing a non-negative random serial, pairing it with the name and the
 * public identity key in VNameCertDetails, and serializing that into a VNameCert. getInstance()
 * wires one shared manager to the registration state and the push-name manager.
 */
package app.message;

import java.security.SecureRandom;

/**
 * Makes verified-name certificates: a new serial with the name and identity key.
 */
public class VNameCertManager {
    public static volatile VNameCertManager instance;

    public final VNameCertFlags vNameCertFlags;
    public final PushNameManager nameSource;
    public final SecureRandom random = new SecureRandom();
    /** True until the first certificate is made. */
    public boolean isFirstRun = true;

    public VNameCertManager(VNameCertFlags vNameCertFlags, PushNameManager nameSource) {
        this.vNameCertFlags = vNameCertFlags;
        this.nameSource = nameSource;
    }

    public static VNameCertManager getInstance() {
        if (instance == null) {
            synchronized (VNameCertManager.class) {
                if (instance == null) {
                    instance = new VNameCertManager(new VNameCertFlags(RegistrationStateManager.getInstance()), PushNameManager.getInstance());
                }
            }
        }
        return instance;
    }

    /** A certificate for the name; with fallback an empty name keeps the pushed name's place. */
    public VNameCert createCert(String name, IdentityKeys identityKeys, boolean fallbackToDefault) {
        this.isFirstRun = false;
        // Masking with Long.MAX_VALUE clears the sign bit, so -5 becomes 9223372036854775803 and
        // the decimal id stored later never starts with a minus.
        long serial = this.random.nextLong() & Long.MAX_VALUE;
        // A null name becomes an empty string because writeUTF cannot take null; with no identity
        // keys the key is written as absent.
        return new VNameCert(new VNameCertDetails(serial, name == null ? "" : name,
                identityKeys == null ? null : identityKeys.publicKey).toByteArray());
    }
}
