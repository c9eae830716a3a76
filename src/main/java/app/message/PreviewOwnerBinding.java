/*
 * OwnerBindingBase subclass that keeps the contact preview owner it serves.
 */
package app.message;

public class PreviewOwnerBinding extends OwnerBindingBase {
    public final ContactPreviewOwner owner;

    public PreviewOwnerBinding(ContactPreviewOwner contactPreviewOwner) {
        this.owner = contactPreviewOwner;
    }
}
