/*
 * Pushes playback position updates into an audio preview's overlay, formatting each position with
 * the owner's locale before it becomes the overlay's duration text.
 */
package app.message;

public final class AnimationDurationListener implements DurationListener {
    public final AudioPreviewOwner owner;

    public AnimationDurationListener(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final void onDurationUpdate(int position) {
        AudioPreviewOwner audioPreviewOwner = this.owner;
        audioPreviewOwner.overlay.setDuration(DrawableUtils.formatPosition(audioPreviewOwner.locale, position));
    }
}
