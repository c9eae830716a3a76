package app.message;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import androidx.lifecycle.ViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The preview of the first link in the typed text: reads the page at the link's address in the
 * background and keeps its title and description. A preview the user closed, or whose page can't
 * be read, stays closed.
 */
public class LinkPreviewViewModel extends ViewModel {
    private static final int MAX_PAGE_BYTES = 256 * 1024;
    private static final int MAX_THUMBNAIL_BYTES = 1024 * 1024;

    public String previewUrl;
    public PageInfo pageInfo;
    public Runnable onChanged;
    private Future<?> fetch;
    private final Set<String> cancelled = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Looks for a link in the text and reads its page, unless it is the one shown or closed. */
    public void onTextChanged(String text, Executor workers) {
        String url = LinkUtils.extractUrl(text);
        if (url == null ? previewUrl == null : url.equals(previewUrl)) {
            return;
        }
        if (fetch != null) {
            fetch.cancel(true);
            fetch = null;
        }
        previewUrl = url;
        setPageInfo(null);
        if (url == null || cancelled.contains(url)) {
            return;
        }
        String address = url;
        FutureTask<PageInfo> task = new FutureTask<>(() -> readPage(address));
        fetch = task;
        workers.execute(() -> {
            task.run();
            main.post(() -> {
                if (!task.isCancelled() && address.equals(previewUrl)) {
                    try {
                        setPageInfo(task.get());
                    } catch (Exception e) {
                        cancelled.add(address);
                        setPageInfo(null);
                    }
                }
            });
        });
        changed();
    }

    /** Stops reading the page of the link, and shows no preview for it again. */
    public void cancelFetch(String url) {
        if (url == null) {
            return;
        }
        cancelled.add(url);
        if (fetch != null) {
            fetch.cancel(true);
            fetch = null;
        }
    }

    public boolean isCancelled(String url) {
        return cancelled.contains(url);
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
        changed();
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /**
     * Reads the page and takes its Open Graph title, description, image and GIF or video, or its HTML
     * title and description. The image and media are taken only from web addresses, the image only
     * up to 1 MB.
     */
    public static PageInfo readPage(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while (page.size() < MAX_PAGE_BYTES && (read = in.read(buffer)) != -1) {
                page.write(buffer, 0, read);
            }
            String html = page.toString(StandardCharsets.UTF_8.name());
            String title = meta(html, "og:title");
            if (title == null) {
                Matcher tag = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
                title = tag.find() ? Html.fromHtml(tag.group(1).trim(), Html.FROM_HTML_MODE_LEGACY).toString() : null;
            }
            String description = meta(html, "og:description");
            PageInfo info = new PageInfo(url, title, description == null ? meta(html, "description") : description);
            String image = meta(html, "og:image");
            if (isWeb(url, image)) {
                try (InputStream imageIn = new URL(new URL(url), image).openStream()) {
                    ByteArrayOutputStream thumbnail = new ByteArrayOutputStream();
                    while (thumbnail.size() <= MAX_THUMBNAIL_BYTES && (read = imageIn.read(buffer)) != -1) {
                        thumbnail.write(buffer, 0, read);
                    }
                    info.thumbnail = thumbnail.size() > MAX_THUMBNAIL_BYTES ? null : thumbnail.toByteArray();
                }
            }
            // The page's GIF or MP4 video: its og:video, else its og:image, with the type it gives.
            String video = meta(html, "og:video");
            String media = video != null ? video : image;
            String type = meta(html, video != null ? "og:video:type" : "og:image:type");
            if (isWeb(url, media) && ("image/gif".equals(type) || "video/mp4".equals(type))) {
                info.media = new PreviewMedia(new URL(new URL(url), media).toString(), type);
                info.previewType = "video/mp4".equals(type) ? PreviewType.VIDEO.value : PreviewType.NONE.value;
            }
            return info;
        } finally {
            connection.disconnect();
        }
    }

    /** Whether the address, taken relative to the page's, is a web one (http or https). */
    private static boolean isWeb(String page, String address) throws IOException {
        String protocol = address == null ? null : new URL(new URL(page), address).getProtocol();
        return "http".equals(protocol) || "https".equals(protocol);
    }

    private static String meta(String html, String name) {
        Matcher tag = Pattern.compile("<meta[^>]+(?:property|name)=[\"']" + Pattern.quote(name) + "[\"'][^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        if (!tag.find()) {
            return null;
        }
        Matcher content = Pattern.compile("content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(tag.group());
        return content.find() ? Html.fromHtml(content.group(1), Html.FROM_HTML_MODE_LEGACY).toString() : null;
    }
}
