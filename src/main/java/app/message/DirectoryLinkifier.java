/*
 * Wraps the callback in a ClickableSpan keyed by the anchor name, and hands the text, the view and
 * that one-entry map to BizCatalogListActivity.linkify.
 */
package app.message;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;

import java.util.Collections;

/**
 * Shows a text whose link (an anchor naming the key) runs a callback when followed.
 */
public class DirectoryLinkifier {
    public void linkify(Context context, TextView view, String html, String key, NavigationCallback callback) {
        // A new span is made on each call, so each view's link runs only the callback that was
        // given with it.
        BizCatalogListActivity.linkify(view, html, Collections.<String, Object>singletonMap(key, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                callback.onAction();
            }
        }));
    }
}
