/*
 * Injects ten services from the app component into a MediaProvider's fields. It needs the
 * provider's getContext() to give a context from which EntryPoints can resolve that component.
 */
package app.message;

import com.whatsapp.contentprovider.MediaProvider;

public final class MediaProviderInitializer implements Runnable {
    public final MediaProvider mediaProvider;

    public MediaProviderInitializer(MediaProvider mediaProvider) {
        this.mediaProvider = mediaProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaProvider mediaProvider = this.mediaProvider;
        // The cast requires the entry point to be an AppComponent; anything else throws
        // ClassCastException before any field is set.
        AppComponent component = (AppComponent) EntryPoints.fromContext(mediaProvider.getContext());
        mediaProvider.mediaFileUtils = component.mediaFileUtils();
        mediaProvider.clock = component.clock();
        mediaProvider.appContext = component.appContext();
        mediaProvider.storageUtils = component.storageUtils();
        mediaProvider.messageStore = component.messageStore();
        mediaProvider.sharedMediaIdsStore = component.sharedMediaIdsStore();
        mediaProvider.chatsCache = component.chatsCache();
        mediaProvider.contactManager = component.contactManager();
        mediaProvider.mediaStore = component.mediaStore();
        mediaProvider.crashLogs = component.crashLogs();
    }
}
