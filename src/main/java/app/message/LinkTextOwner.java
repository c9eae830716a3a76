/*
 * setText scans the text for web addresses and puts a click span on each one, built from this
 * owner and the address.
 */
package app.message;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * A message text whose links open on a tap.
 */
public class LinkTextOwner {
    public final LinkHandler linkHandler = new LinkHandler();
    private final Context context;

    public LinkTextOwner(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Shows the text in the view with each web address in it as a link. */
    public void setText(TextView view, CharSequence text) {
        // Null clears the text and leaves the view's movement method as it was.
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString linked = new SpannableString(text);
        Matcher link = Patterns.WEB_URL.matcher(text);
        boolean any = false;
        while (link.find()) {
            String url = link.group();
            linked.setSpan(new UrlClickListener(this, url.contains("://") ? url : "http://" + url), link.start(), link.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            any = true;
        }
        view.setText(linked);
        if (any) {
            // The movement method is what routes taps to the spans; it is set only when at least
            // one link was found.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
