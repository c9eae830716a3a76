/*
 * Exposes the media message held by an audio preview owner as a PreviewInfoSource, reading the
 * field through PreviewOwnerBase.
 */
package app.message;

public final class AudioPreviewInfoProvider implements PreviewInfoSource {
    public final AudioPreviewOwner owner;

    public AudioPreviewInfoProvider(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final MediaMessage getMessage() {
        return ((PreviewOwnerBase) this.owner).message;
    }
}
