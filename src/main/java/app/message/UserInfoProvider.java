/*
 * getUserInfo only returns the lazily made UserInfo instance and keeps no state of its own.
 */
package app.message;

/**
 * The app's user info provider, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class UserInfoProvider {

    public static UserInfo getUserInfo() {
        return UserInfo.getInstance();
    }
}
