package app.message;

/**
 * Text clean-up for messages.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** Drops control characters other than line breaks and tabs. */
    public static String sanitize(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isISOControl(c) || c == '\n' || c == '\t') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
