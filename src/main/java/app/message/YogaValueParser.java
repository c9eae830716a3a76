package app.message;

/**
 * Reads a layout size: a number of points, or a percentage ending in "%".
 */
public final class YogaValueParser {
    private YogaValueParser() {
    }

    public static float parseValue(String value) {
        return Float.parseFloat(value.trim());
    }

    public static float parsePercent(String value) {
        return Float.parseFloat(value.trim().substring(0, value.trim().length() - 1));
    }
}
