/*
 * Carries a save result back to the composer activity's UI thread.
 */
package app.message;

import com.whatsapp.mediacomposer.MediaComposerActivity;

/**
 * Sends a composer page saved with its shapes, with its caption and thumbnail, then lets the
 * composer close once every page is sent.
 */
public class ComposerSaveCallback implements SaveCallback {
    public final MediaComposerActivity activity;
    public final String caption;

    public ComposerSaveCallback(MediaComposerActivity activity, String caption) {
        this.activity = activity;
        this.caption = caption;
    }

    @Override
    public void onSaved(SavedImage image) {
        // Sending and counting both happen on the UI thread, and the file is sent before the
        // pending count drops.
        this.activity.runOnUiThread(() -> {
            this.activity.sendFile(image.file, this.caption, image.bytes);
            onSaveAndFinish();
        });
    }

    @Override
    public void onSaveAndFinish() {
        // Each finished save lowers pendingSaves by one before onPictureSaved runs, so that call
        // sees the updated count.
        this.activity.pendingSaves--;
        this.activity.onPictureSaved();
    }
}
