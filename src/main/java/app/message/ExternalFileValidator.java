package app.message;

/**
 * The app's external file validator, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class ExternalFileValidator {
    public static volatile ExternalFileValidator instance;

    public static ExternalFileValidator getInstance() {
        if (instance == null) {
            synchronized (ExternalFileValidator.class) {
                if (instance == null) {
                    instance = new ExternalFileValidator();
                }
            }
        }
        return instance;
    }
}
