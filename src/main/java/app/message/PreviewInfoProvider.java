/*
 * Supplies the media message stored on a contact preview owner as a PreviewInfoSource, reading the
 * field through PreviewOwnerBase.
 */
package app.message;

public final class PreviewInfoProvider implements PreviewInfoSource {
    public final ContactPreviewOwner owner;

    public PreviewInfoProvider(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }

    @Override
    public final MediaMessage getMessage() {
        return ((PreviewOwnerBase) this.owner).message;
    }
}
