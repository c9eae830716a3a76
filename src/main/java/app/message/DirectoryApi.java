/*
 * Lazily creates one DirectoryApi per process; the volatile field and the second null check under
 * the class lock keep racing first calls to a single instance.
 */
package app.message;

/**
 * The app's directory api, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class DirectoryApi {
    public static volatile DirectoryApi instance;

    public static DirectoryApi getInstance() {
        if (instance == null) {
            synchronized (DirectoryApi.class) {
                if (instance == null) {
                    instance = new DirectoryApi();
                }
            }
        }
        return instance;
    }
}
