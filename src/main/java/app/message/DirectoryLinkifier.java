package app.message;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a text whose link (an anchor naming the key) runs a callback when followed.
 */
public class DirectoryLinkifier {
    public void linkify(Context context, TextView view, String html, String key, NavigationCallback callback) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            if (key.equals(link.getURL())) {
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callback.onAction();
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
