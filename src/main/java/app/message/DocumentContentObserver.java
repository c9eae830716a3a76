/*
 * Observes the documents cursor and reloads the owning fragment on any change, whatever selfChange
 * says; the handler given to the constructor picks the thread that onChange runs on.
 */
package app.message;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Reloads the documents tab when its cursor's rows change.
 */
public class DocumentContentObserver extends ContentObserver {
    public final DocumentGalleryAdapter adapter;

    public DocumentContentObserver(DocumentGalleryAdapter adapter, Handler handler) {
        super(handler);
        this.adapter = adapter;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.adapter.fragment.reload();
    }
}
