package app.message;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

/**
 * A media message of an album: its picture and its caption. The row carries the message's key as
 * its tag.
 */
public class MediaRowView extends LinearLayout {
    public final ImageView picture;
    public final TextView caption;
    public ChatMessage message;

    public MediaRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        picture = new ImageView(context);
        picture.setBackgroundColor(Color.LTGRAY);
        addView(picture, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.album_picture_height)));
        caption = new TextView(context);
        addView(caption);
    }

    public void bind(ChatMessage message, boolean changed) {
        this.message = message;
        setTag(message.key);
        picture.setTransitionName(MediaTransitionNames.forMessage(message));
        refreshDetails();
    }

    public boolean matchesKey(MessageKey key) {
        return message != null && message.key.equals(key);
    }

    public ChatMessage getFMessage() {
        return message;
    }

    public void refreshDetails() {
        caption.setText(message.caption);
    }

    public void refreshStatus() {
        refreshDetails();
    }
}
