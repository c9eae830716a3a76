package app.message;

/**
 * Finds the image files of the stickers placed in a doodle.
 */
public class StickerImageFileLoader {
    /**
     * One instance per process, made on first call; the volatile field and the repeated check
     * under the class lock keep it to one object.
     */
    public static volatile StickerImageFileLoader instance;

    public static StickerImageFileLoader getInstance() {
        if (instance == null) {
            synchronized (StickerImageFileLoader.class) {
                if (instance == null) {
                    instance = new StickerImageFileLoader();
                }
            }
        }
        return instance;
    }
}
