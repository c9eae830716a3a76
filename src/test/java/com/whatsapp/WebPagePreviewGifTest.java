/*
 * Checks that tapping a link preview downloads the linked media and either opens it for sending or
 * restores the preview and shows a retry message. A local HTTP server serves the pages and media.
 * It is started in setUp on a free port before the chat screen opens, and stopped in tearDown.
 * tapPreviewOf types the link, waits for the preview's page data, taps the preview and checks that
 * a progress view has replaced the image. waitFor alternates short sleeps with main-looper idles,
 * so work finishing elsewhere has time and results posted to the main thread run.
 */
package com.whatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.Business5.R;
import com.app.settings.MenuView;
import com.sun.net.httpserver.HttpServer;
import com.whatsapp.mediacomposer.MediaComposerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** A typed link whose page names a GIF: a tap on its preview downloads the GIF and opens it to be sent. */
@RunWith(RobolectricTestRunner.class)
public class WebPagePreviewGifTest {
    /**
     * Set again in every setUp. The server handler serves these bytes, and the composer test
     * compares the downloaded file against them.
     */
    private static byte[] GIF;
    private HttpServer server;
    private Conversation chat;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // A 4 by 4 image encoded by ImageIO gives real GIF bytes without needing a resource file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "gif", gif);
        GIF = gif.toByteArray();
        // Port 0 lets the system pick a free port. tapPreviewOf reads the port back through
        // getAddress to build the link.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] page = ("<html><head><meta property=\"og:title\" content=\"Dancing cat\"><meta property=\"og:image\" content=\"cat.gif\">"
                + "<meta property=\"og:image:type\" content=\"image/gif\"></head></html>").getBytes(StandardCharsets.UTF_8);
        // A page whose video is gone: its address answers 404.
        byte[] video = ("<html><head><meta property=\"og:title\" content=\"Gone\"><meta property=\"og:video\" content=\"gone.mp4\">"
                + "<meta property=\"og:video:type\" content=\"video/mp4\"></head></html>").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path ending in .gif gets the GIF, exactly /cat gets the GIF page, and every
            // other path gets the video page. For example, og:image "cat.gif" on /cat resolves to
            // /cat.gif and gets the GIF, while /gone.mp4 falls to the video page.
            byte[] body = path.endsWith(".gif") ? GIF : path.equals("/cat") ? page : video;
            // Only paths ending in .mp4 answer 404, so the video named by the /gone page is
            // missing while the page itself loads with 200.
            exchange.sendResponseHeaders(path.endsWith(".mp4") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response. The body length was declared in advance, so
            // the client reads exactly that many bytes.
            exchange.close();
        });
        server.start();
        chat = (Conversation) Launcher.start(MenuView.openChat("777@s.whatsapp.net"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 250 rounds of 20 ms, about five seconds. On timeout it returns
        // without failing, so the assertions that follow report the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types the link, waits for its page, and taps the preview. */
    private View tapPreviewOf(String path) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.entry)).setText("see http://localhost:" + server.getAddress().getPort() + path);
        // The preview is tapped only after the page data is set; tapping earlier would find
        // nothing to download.
        waitFor(() -> chat.linkPreviewViewModel.pageInfo != null);
        chat.findViewById(R.id.link_preview).performClick();
        // Checked straight after the click, before any looper idle, so the in-progress state is
        // seen before the download result is applied.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.link_preview_progress).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.link_preview_image).getVisibility());
        return chat.findViewById(R.id.link_preview_progress);
    }

    @Test
    public void tapOpensTheDownloadedGifInTheComposer() throws Exception {
        View progress = tapPreviewOf("/cat");
        // Peeking does not consume the started activity, so the get on the next line still returns
        // it.
        waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(27, started.requestCode);
        assertEquals(MediaComposerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("777@s.whatsapp.net", started.intent.getStringExtra("jid"));
        // The stream Uri is read as a file path, so its file must hold exactly the bytes the
        // server sent.
        Uri uri = started.intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertArrayEquals(GIF, Files.readAllBytes(new File(uri.getPath()).toPath()));
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.link_preview_image).getVisibility());
    }

    @Test
    public void missingVideoRestoresThePreviewAndAsksToRetry() throws Exception {
        View progress = tapPreviewOf("/gone");
        // No activity starts when the download fails, so the wait is on the progress view hiding
        // instead.
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.link_preview_image).getVisibility());
        assertEquals(chat.getString(R.string.generic_network_error_retry_later), ShadowToast.getTextOfLatestToast());
        // Null means the failed download started nothing for a result.
        assertEquals(null, shadowOf(chat).getNextStartedActivityForResult());
    }
}
