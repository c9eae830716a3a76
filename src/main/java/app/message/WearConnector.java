package app.message;

/**
 * The link to a connected watch; the media screens hold it.
 */
public class WearConnector {
    public static volatile WearConnector instance;

    public static WearConnector getInstance() {
        if (instance == null) {
            synchronized (WearConnector.class) {
                if (instance == null) {
                    instance = new WearConnector();
                }
            }
        }
        return instance;
    }
}
