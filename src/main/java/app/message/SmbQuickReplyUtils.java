/*
 * Built once, on first request: getInstance checks the volatile field, locks the class, and checks
 * again before constructing, so concurrent callers share one instance.
 */
package app.message;

/**
 * The business quick reply helpers; the gallery's action mode holds it.
 */
public class SmbQuickReplyUtils {
    public static volatile SmbQuickReplyUtils instance;

    public static SmbQuickReplyUtils getInstance() {
        if (instance == null) {
            synchronized (SmbQuickReplyUtils.class) {
                if (instance == null) {
                    instance = new SmbQuickReplyUtils();
                }
            }
        }
        return instance;
    }
}
