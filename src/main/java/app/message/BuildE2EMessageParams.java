package app.message;

/**
 * What a message needs to put itself into an end-to-end message: the profiles, the metadata
 * builder it fills, whether this device sends it, and the media payload.
 */
public final class BuildE2EMessageParams {
    public final ProfileManager profileManager;
    public final MessageBuilder metadataBuilder;
    public final boolean fromMe;
    public final byte[] payloadBytes;

    public BuildE2EMessageParams(ProfileManager profileManager, MessageBuilder metadataBuilder, boolean fromMe, boolean forwarded, byte[] payloadBytes) {
        this.profileManager = profileManager;
        this.metadataBuilder = metadataBuilder;
        this.fromMe = fromMe;
        this.payloadBytes = payloadBytes;
    }
}
