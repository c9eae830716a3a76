package app.message;

import java.io.IOException;

/**
 * Helpers of the screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The alignment a layout names: auto, flex-start, center, flex-end or stretch. */
    public static LayoutAlign parseAlign(String value) throws IOException {
        switch (value) {
            case "auto":
                return LayoutAlign.AUTO;
            case "flex-start":
                return LayoutAlign.FLEX_START;
            case "center":
                return LayoutAlign.CENTER;
            case "flex-end":
                return LayoutAlign.FLEX_END;
            case "stretch":
                return LayoutAlign.STRETCH;
            default:
                throw new IOException("unknown align " + value);
        }
    }
}
