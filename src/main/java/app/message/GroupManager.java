package app.message;

/**
 * The app's group manager, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class GroupManager {
    public static volatile GroupManager instance;

    public static GroupManager getInstance() {
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null) {
                    instance = new GroupManager();
                }
            }
        }
        return instance;
    }
}
