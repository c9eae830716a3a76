/*
 * Writes each playback position update into the contact preview owner's description view,
 * formatted as text with the owner's locale.
 */
package app.message;

public final class DurationDescriptionListener implements DurationListener {
    public final ContactPreviewOwner owner;

    public DurationDescriptionListener(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }

    @Override
    public final void onDurationUpdate(int position) {
        ContactPreviewOwner contactPreviewOwner = this.owner;
        contactPreviewOwner.descriptionView.setDescription(DrawableUtils.formatPosition(contactPreviewOwner.locale, position));
    }
}
