/*
 * extractUrl prefers an explicit http or https address over a web address without a scheme.
 */
package app.message;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the link in a text.
 */
public final class LinkUtils {
    private static final Pattern SCHEME_URL = Pattern.compile("https?://\\S+", Pattern.CASE_INSENSITIVE);

    private LinkUtils() {
    }

    /** The text's first link: one with its scheme taken whole (a local name too), else a web address given http; or null. */
    public static String extractUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher link = SCHEME_URL.matcher(text);
        if (!link.find()) {
            link = Patterns.WEB_URL.matcher(text);
        }
        String url = link.find(0) ? link.group() : null;
        return url != null && !url.contains("://") ? "http://" + url : url;
    }
}
