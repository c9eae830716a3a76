package app.message;

/**
 * The app's sticker store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class StickerStore {
    public static volatile StickerStore instance;

    public static StickerStore getInstance() {
        if (instance == null) {
            synchronized (StickerStore.class) {
                if (instance == null) {
                    instance = new StickerStore();
                }
            }
        }
        return instance;
    }
}
