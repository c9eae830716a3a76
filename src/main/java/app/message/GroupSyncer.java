/*
 * The first getInstance call creates it, and the volatile field plus the locked second null check
 * make every thread share that one object.
 */
package app.message;

/**
 * The app's group syncer, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class GroupSyncer {
    public static volatile GroupSyncer instance;

    public static GroupSyncer getInstance() {
        if (instance == null) {
            synchronized (GroupSyncer.class) {
                if (instance == null) {
                    instance = new GroupSyncer();
                }
            }
        }
        return instance;
    }
}
