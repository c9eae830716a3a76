/*
 * Built on the first getInstance call. The null check is repeated under the class lock so racing
 * threads get one instance, and volatile publishes it.
 */
package app.message;

/**
 * The app's user info, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class UserInfo {
    public static volatile UserInfo instance;

    public static UserInfo getInstance() {
        if (instance == null) {
            synchronized (UserInfo.class) {
                if (instance == null) {
                    instance = new UserInfo();
                }
            }
        }
        return instance;
    }
}
