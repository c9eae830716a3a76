/*
 * Task that writes a string into a text holder reached through a weak reference and then notifies
 * the holder's listener; if the holder has already been garbage collected, it does nothing.
 */
package app.message;

public final class UpdateTextRunnable implements Runnable {
    public final WeakHolder owner;
    public final String value;

    public UpdateTextRunnable(WeakHolder weakHolder, String value) {
        this.owner = weakHolder;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The reference is read once into a local, so it cannot be cleared between the null check
        // and its use.
        TextHolder textHolder = (TextHolder) this.owner.textHolderRef.get();
        if (textHolder != null) {
            textHolder.text = this.value;
            textHolder.listener.onTextChanged();
        }
    }
}
