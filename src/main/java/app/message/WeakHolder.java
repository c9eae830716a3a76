package app.message;

import java.lang.ref.WeakReference;

/**
 * Refers to a text holder without keeping it alive.
 */
public class WeakHolder {
    public final WeakReference textHolderRef;

    public WeakHolder(TextHolder textHolder) {
        this.textHolderRef = new WeakReference(textHolder);
    }
}
