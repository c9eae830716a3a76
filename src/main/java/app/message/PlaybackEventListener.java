/*
 * Reflects playback state changes on an audio preview overlay. The text always becomes the
 * duration label; state 0 shows the pause icon, state 1 shows the play icon, and any other code
 * leaves the icon alone.
 */
package app.message;

public final class PlaybackEventListener implements PlaybackListener {
    public final AudioPreviewOwner owner;

    public PlaybackEventListener(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final void onPlaybackStateChanged(int state, String text) {
        AudioPreviewOwner audioPreviewOwner = this.owner;
        AudioPreviewOverlay audioPreviewOverlay = audioPreviewOwner.overlay;
        audioPreviewOverlay.setDuration(text);
        if (state == 0) {
            audioPreviewOverlay.showPauseIcon();
        } else if (state == 1) {
            audioPreviewOwner.overlay.showPlayIcon();
        }
    }
}
