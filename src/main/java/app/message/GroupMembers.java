/*
 * A single instance built on first use: getInstance rechecks null under the class lock, and the
 * volatile field publishes the finished object to other threads.
 */
package app.message;

/**
 * The app's group members, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class GroupMembers {
    public static volatile GroupMembers instance;

    public static GroupMembers getInstance() {
        if (instance == null) {
            synchronized (GroupMembers.class) {
                if (instance == null) {
                    instance = new GroupMembers();
                }
            }
        }
        return instance;
    }
}
