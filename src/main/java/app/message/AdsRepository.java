/*
 * A lazily made single instance, shared by everything the component graph injects it into.
 */
package app.message;

/**
 * The app's ads repository, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AdsRepository {
    public static volatile AdsRepository instance;

    public static AdsRepository getInstance() {
        // Double-checked: the volatile field lets the unlocked first check see a fully built
        // object, and the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (AdsRepository.class) {
                if (instance == null) {
                    instance = new AdsRepository();
                }
            }
        }
        return instance;
    }
}
