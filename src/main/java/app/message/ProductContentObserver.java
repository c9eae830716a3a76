/*
 * Forwards content changes to the gallery: onChange runs on the handler it was given and asks the
 * adapter's fragment to reload.
 */
package app.message;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Reloads the products tab when its cursor's rows change.
 */
public class ProductContentObserver extends ContentObserver {
    public final ProductGalleryAdapter adapter;

    public ProductContentObserver(ProductGalleryAdapter adapter, Handler handler) {
        super(handler);
        this.adapter = adapter;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored, so every change, the app's own included, causes a full reload.
        this.adapter.fragment.reload();
    }
}
