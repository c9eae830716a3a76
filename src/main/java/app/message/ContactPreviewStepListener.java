/*
 * Maps playback step codes onto a contact preview's description text and status icon.
 */
package app.message;

import android.view.View;

public final class ContactPreviewStepListener implements StepChangeListener {
    public final ContactPreviewOwner owner;

    public ContactPreviewStepListener(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }

    @Override
    public final void onStateChanged(int state) {
        ContactPreviewOwner contactPreviewOwner = this.owner;
        if (state != 0) {
            if (state != 1) {
                // States 2 and 3 hide the status icon and show the message's duration text from
                // CategoryParser. Any other code above 1 changes nothing.
                if (state == 2 || state == 3) {
                    contactPreviewOwner.rowViews.statusIcon.setVisibility(View.GONE);
                    contactPreviewOwner.descriptionView.setDescription(CategoryParser.getDurationText(contactPreviewOwner.message, contactPreviewOwner.locale));
                    return;
                }
                return;
            }
            // State 1 shows the audio duration formatted for the locale and restores the status
            // icon through MessageStatusUtils. The cast requires the message to be an
            // AudioMessage.
            contactPreviewOwner.descriptionView.setDescription(DrawableUtils.formatDuration(contactPreviewOwner.locale, ((AudioMessage) contactPreviewOwner.message).duration));
            MessageStatusUtils.updateStatusIcon(contactPreviewOwner.messageManager, contactPreviewOwner.rowViews.statusIcon, contactPreviewOwner.message);
            return;
        }
        // State 0 hides the status icon and then lets the owner handle the start of playback.
        contactPreviewOwner.rowViews.statusIcon.setVisibility(View.GONE);
        contactPreviewOwner.onPlaybackStarted();
    }
}
