/*
 * Lazy process-wide singleton: getInstance reads the volatile field, then locks the class and
 * checks again, so concurrent first calls build just one object.
 */
package app.message;

/**
 * Decides which catalog features the support rules allow; the catalog adapters hold it.
 */
public class SupportGatingUtils {
    public static volatile SupportGatingUtils instance;

    public static SupportGatingUtils getInstance() {
        if (instance == null) {
            synchronized (SupportGatingUtils.class) {
                if (instance == null) {
                    instance = new SupportGatingUtils();
                }
            }
        }
        return instance;
    }
}
