/*
 * Copies the text of every playback state change into the contact preview's description view and
 * ignores the state code.
 */
package app.message;

public final class PlaybackDescriptionListener implements PlaybackListener {
    public final ContactPreviewOwner owner;

    public PlaybackDescriptionListener(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }

    @Override
    public final void onPlaybackStateChanged(int state, String text) {
        this.owner.descriptionView.setDescription(text);
    }
}
