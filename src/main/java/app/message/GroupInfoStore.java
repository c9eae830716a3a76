/*
 * One shared instance is built on the first getInstance call, and the null check repeats under the
 * class lock so concurrent first calls can't create two.
 */
package app.message;

/**
 * The app's group info store, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class GroupInfoStore {
    public static volatile GroupInfoStore instance;

    public static GroupInfoStore getInstance() {
        if (instance == null) {
            synchronized (GroupInfoStore.class) {
                if (instance == null) {
                    instance = new GroupInfoStore();
                }
            }
        }
        return instance;
    }
}
