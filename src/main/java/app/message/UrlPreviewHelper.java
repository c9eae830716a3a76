/*
 * fetchPreview looks the address up in the caller's map and reads the page only on a miss while
 * connected. It then posts the result to the handler. readTitle downloads at most the first 64 KiB
 * and takes the text of the first title element. The read runs on the calling thread and can block
 * it for up to both ten-second timeouts.
 */
package app.message;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches link previews: a page's title, kept in a cache by address.
 */
public final class UrlPreviewHelper {
    /**
     * Case-insensitive and allows attributes on the opening tag. The text must contain no <, so a
     * title with a tag inside gives no match there.
     */
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    private UrlPreviewHelper() {
    }

    /**
     * Reads the page's title (from the cache when it was read before) and hands it, or null when
     * the device is offline or the page has none, to the callback on the preview handler's thread.
     */
    public static void fetchPreview(ConnectionState connection, GlobalUi globalUi, Map<String, String> cache,
            Handler previewHandler, String url, UrlPreviewCallback callback) {
        // Only non-null titles are cached, so a failed page or one without a title is read again
        // next time.
        String title = cache.get(url);
        if (title == null && connection.isConnected()) {
            title = readTitle(url);
            if (title != null) {
                cache.put(url, title);
            }
        }
        // Copied into a final local, because title is reassigned and the lambda can capture only
        // an unchanging variable.
        String result = title;
        previewHandler.post(() -> callback.onPreview(result));
    }

    private static String readTitle(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // A title that starts past the first 65536 bytes is not found.
                byte[] head = new byte[65536];
                int length = 0;
                // Loops because one read may return fewer bytes than asked, and stops when the
                // buffer is full or the stream ends.
                for (int n; length < head.length && (n = in.read(head, length, head.length - length)) > 0; ) {
                    length += n;
                }
                // Decodes as UTF-8 whatever the page's charset, and trim removes whitespace around
                // the title.
                Matcher matcher = TITLE.matcher(new String(head, 0, length, StandardCharsets.UTF_8));
                return matcher.find() ? matcher.group(1).trim() : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
