/*
 * A holder passed into message building. profileManager, metadataBuilder, fromMe and payloadBytes
 * are fixed at construction, and the payload array is kept by reference.
 */
package app.message;

/**
 * What a message needs to put itself into an end-to-end message: the profiles, the metadata
 * builder it fills, whether this device sends it, the encryption it goes under (none set here),
 * and the payload it carries (an item's wire form).
 */
public final class BuildE2EMessageParams {
    public final ProfileManager profileManager;
    public final MetadataBuilder metadataBuilder;
    /**
     * The only mutable field; the constructor leaves it null, so code that needs encryption
     * details must set it afterwards.
     */
    public EncryptionInfo encryptionInfo;
    public final boolean fromMe;
    public final byte[] payloadBytes;

    public BuildE2EMessageParams(ProfileManager profileManager, MetadataBuilder metadataBuilder, boolean fromMe, boolean forwarded, byte[] payloadBytes) {
        this.profileManager = profileManager;
        this.metadataBuilder = metadataBuilder;
        this.fromMe = fromMe;
        this.payloadBytes = payloadBytes;
    }
}
