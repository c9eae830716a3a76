package app.message;

/**
 * Routes voice and video calls to the calling part of the app.
 */
public class CallRouter {
    public static volatile CallRouter instance;

    public static CallRouter getInstance() {
        if (instance == null) {
            synchronized (CallRouter.class) {
                if (instance == null) {
                    instance = new CallRouter();
                }
            }
        }
        return instance;
    }
}
