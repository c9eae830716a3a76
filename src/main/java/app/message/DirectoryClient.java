/*
 * Makes one DirectoryClient per process on the first getInstance call; later calls read the
 * volatile field without taking the class lock.
 */
package app.message;

/**
 * The app's directory client, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DirectoryClient {
    public static volatile DirectoryClient instance;

    public static DirectoryClient getInstance() {
        if (instance == null) {
            synchronized (DirectoryClient.class) {
                if (instance == null) {
                    instance = new DirectoryClient();
                }
            }
        }
        return instance;
    }
}
