/*
 * Builds shared-element transition names. The two prefixes differ at their second letter, so a
 * forKey name never equals a forMessage name.
 */
package app.message;

/**
 * The transition names that a message's media views carry in a shared-element transition.
 */
public final class MediaTransitionNames {
    private MediaTransitionNames() {
    }

    public static String forKey(String key) {
        return "thumb-transition-" + key;
    }

    public static String forMessage(ChatMessage message) {
        return "transition-" + message.key;
    }
}
