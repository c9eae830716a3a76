/*
 * Made once, lazily: getInstance tests the volatile field, then tests it again under the class
 * lock before building, so racing first calls still share one object.
 */
package app.message;

/**
 * The app's shops repository, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ShopsRepository {
    public static volatile ShopsRepository instance;

    public static ShopsRepository getInstance() {
        if (instance == null) {
            synchronized (ShopsRepository.class) {
                if (instance == null) {
                    instance = new ShopsRepository();
                }
            }
        }
        return instance;
    }
}
