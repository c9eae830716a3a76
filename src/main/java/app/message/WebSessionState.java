package app.message;

/**
 * The web session linked to this phone, if any.
 */
public class WebSessionState {
    /** A linked web session. */
    public static final class Session {
        public final String sessionId;

        public Session(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    public Session session;

    public boolean isActive() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }
}
