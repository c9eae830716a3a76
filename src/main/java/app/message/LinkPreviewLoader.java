/*
 * load finds the linkIndex-th http or https address in the message text and uses Uri to split it
 * into host and path. The caller supplies the other fields, and LinkPreviewTask sets handle.
 */
package app.message;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the preview of a message's link (the linkIndex-th in its text): its address, site and
 * path. handle cancels a load that a row no longer wants.
 */
public class LinkPreviewLoader {
    /**
     * An address runs from its scheme to the next whitespace.
     */
    public static final Pattern URL = Pattern.compile("https?://\\S+");

    public final Context context;
    public final EmojiLoader emojiLoader;
    public final MessageFormatter formatter;
    public final MediaThumbLoader mediaLoader;
    public final int linkIndex;
    public final ChatMessage message;
    public final TextView titleView;
    public final List selectedItems;
    public Cancellable handle;

    public LinkPreviewLoader(Context context, EmojiLoader emojiLoader, MessageFormatter formatter, MediaThumbLoader mediaLoader, int linkIndex,
                             ChatMessage message, TextView titleView, List selectedItems) {
        this.context = context;
        this.emojiLoader = emojiLoader;
        this.formatter = formatter;
        this.mediaLoader = mediaLoader;
        this.linkIndex = linkIndex;
        this.message = message;
        this.titleView = titleView;
        this.selectedItems = selectedItems;
    }

    /** The link's address, site and path; null when the message has no such link. */
    public String[] load() {
        // Null text counts as empty, so load returns null.
        Matcher matcher = URL.matcher(this.message.text == null ? "" : this.message.text);
        // linkIndex counts from zero. With two addresses in the text and index 1, the second
        // address is returned as {address, host, path}; an index past the last match gives null.
        for (int i = 0; matcher.find(); i++) {
            if (i == this.linkIndex) {
                Uri uri = Uri.parse(matcher.group());
                return new String[]{matcher.group(), uri.getHost(), uri.getPath()};
            }
        }
        return null;
    }
}
