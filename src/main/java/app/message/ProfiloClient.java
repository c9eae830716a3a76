package app.message;

/**
 * The profile photo client; the photo loaders hold it.
 */
public class ProfiloClient {
    public static volatile ProfiloClient instance;

    public static ProfiloClient getInstance() {
        if (instance == null) {
            synchronized (ProfiloClient.class) {
                if (instance == null) {
                    instance = new ProfiloClient();
                }
            }
        }
        return instance;
    }
}
