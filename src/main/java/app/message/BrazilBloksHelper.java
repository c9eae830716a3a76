/*
 * Lazily creates one shared helper on the first getInstance call, using double-checked locking
 * over a volatile field.
 */
package app.message;

/**
 * Opens the payment screens that the server describes (Brazil).
 */
public class BrazilBloksHelper {
    public static volatile BrazilBloksHelper instance;

    public static BrazilBloksHelper getInstance() {
        if (instance == null) {
            synchronized (BrazilBloksHelper.class) {
                if (instance == null) {
                    instance = new BrazilBloksHelper();
                }
            }
        }
        return instance;
    }
}
