package app.message;

import java.util.UUID;

/**
 * What the app needs to send on behalf of the web session: message ids and the job queue.
 */
public class WebSendMethods {
    public static volatile WebSendMethods instance;

    public final IdGenerator idGenerator = new IdGenerator();
    public final WebSessionState sessionState = new WebSessionState();
    public final ProfileManager2 jobQueue;

    public WebSendMethods(ProfileManager2 jobQueue) {
        this.jobQueue = jobQueue;
    }

    public static WebSendMethods getInstance() {
        if (instance == null) {
            synchronized (WebSendMethods.class) {
                if (instance == null) {
                    instance = new WebSendMethods(ProfileManager2.getInstance());
                }
            }
        }
        return instance;
    }

    /** Gives new message ids. */
    public static final class IdGenerator {
        public String nextId() {
            return UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        }
    }
}
