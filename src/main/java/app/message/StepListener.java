/*
 * Maps playback step codes onto an audio preview's overlay icon, duration label and row status
 * icon.
 */
package app.message;

import android.view.View;

public final class StepListener implements StepChangeListener {
    public final AudioPreviewOwner owner;

    public StepListener(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final void onStateChanged(int state) {
        AudioPreviewOwner audioPreviewOwner = this.owner;
        if (state != 0) {
            if (state != 1) {
                // States 2 and 3 hide the status icon, show the play icon and display the
                // message's duration text from CategoryParser. Other codes above 1 change nothing.
                if (state == 2 || state == 3) {
                    audioPreviewOwner.rowViews.statusIcon.setVisibility(View.GONE);
                    audioPreviewOwner.overlay.showPlayIcon();
                    audioPreviewOwner.overlay.setDuration(CategoryParser.getDurationText(audioPreviewOwner.message, audioPreviewOwner.locale));
                    return;
                }
                return;
            }
            // State 1 shows the play icon and the full duration read from the AudioMessage cast,
            // then restores the status icon through MessageStatusUtils.
            audioPreviewOwner.overlay.showPlayIcon();
            AudioPreviewOverlay audioPreviewOverlay = audioPreviewOwner.overlay;
            audioPreviewOverlay.setDuration(DrawableUtils.formatDuration(audioPreviewOwner.locale, ((AudioMessage) audioPreviewOwner.message).duration));
            MessageStatusUtils.updateStatusIcon(audioPreviewOwner.messageManager, audioPreviewOwner.rowViews.statusIcon, audioPreviewOwner.message);
            return;
        }
        // State 0 hides the status icon before the owner handles the start of playback.
        audioPreviewOwner.rowViews.statusIcon.setVisibility(View.GONE);
        audioPreviewOwner.onPlaybackStarted();
    }
}
