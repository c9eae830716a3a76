/*
 * Created lazily as the single instance; the volatile field and the check repeated under the class
 * lock let concurrent first callers get the same object.
 */
package app.message;

/**
 * The business labels manager; the media gallery and label views hold it.
 */
public class SmbLabelsManager {
    public static volatile SmbLabelsManager instance;

    public static SmbLabelsManager getInstance() {
        if (instance == null) {
            synchronized (SmbLabelsManager.class) {
                if (instance == null) {
                    instance = new SmbLabelsManager();
                }
            }
        }
        return instance;
    }
}
