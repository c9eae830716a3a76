/*
 * Keeps one lazily created SearchIndex for the process.
 */
package app.message;

/**
 * The app's search index, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class SearchIndex {
    public static volatile SearchIndex instance;

    /**
     * The second null check under the class lock stops two first callers from each creating one,
     * and volatile makes the instance visible to other threads once it is fully built.
     */
    public static SearchIndex getInstance() {
        if (instance == null) {
            synchronized (SearchIndex.class) {
                if (instance == null) {
                    instance = new SearchIndex();
                }
            }
        }
        return instance;
    }
}
