/*
 * OwnerBindingBase subclass that keeps the audio preview owner it was built for.
 */
package app.message;

public class OwnerBinding extends OwnerBindingBase {
    public final AudioPreviewOwner owner;

    public OwnerBinding(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }
}
