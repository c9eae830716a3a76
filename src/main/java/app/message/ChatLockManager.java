/*
 * A single, lazily made instance that gives typed access to system services through the app
 * context.
 */
package app.message;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Hands out the Android system services the chat screens need.
 */
public class ChatLockManager {
    public static volatile ChatLockManager instance;

    public ActivityManager getActivityManager() {
        // The service is looked up on every call rather than kept, and AppContext.instance must be
        // set first.
        return (ActivityManager) AppContext.instance.context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ChatLockManager getInstance() {
        if (instance == null) {
            synchronized (ChatLockManager.class) {
                if (instance == null) {
                    instance = new ChatLockManager();
                }
            }
        }
        return instance;
    }
}
