/*
 * Lazily created singleton: the volatile field and the second check under the class lock make
 * concurrent first calls share one instance.
 */
package app.message;

/**
 * The app's link preview, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class LinkPreview {
    public static volatile LinkPreview instance;

    public static LinkPreview getInstance() {
        if (instance == null) {
            synchronized (LinkPreview.class) {
                if (instance == null) {
                    instance = new LinkPreview();
                }
            }
        }
        return instance;
    }
}
