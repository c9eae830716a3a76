package app.message;

/**
 * Small string helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
