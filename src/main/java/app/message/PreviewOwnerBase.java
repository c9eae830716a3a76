/*
 * onFinishInflate looks up the status icon and the play button, so bind must come after inflation
 * or rowViews is null. The play button toggles the shared AudioPlayer with the subclass's
 * callbacks, and a failed start is logged, not thrown. bind stores the message and refreshes the
 * status icon through MessageStatusUtils.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.Business5.R;
import com.whatsapp.util.Log;

import java.io.IOException;

/**
 * The preview of an audio or voice message in its conversation row: its play button plays it with
 * the app's audio player, and the player's listeners show how far it got.
 */
public abstract class PreviewOwnerBase extends LinearLayout {
    /** The row's views that the preview changes besides its own. */
    public static final class RowViews {
        public final View statusIcon;

        public RowViews(View statusIcon) {
            this.statusIcon = statusIcon;
        }
    }

    public MediaMessage message;
    /**
     * Both helpers are taken once per view from process-wide singletons.
     */
    public final MessageStore messageManager = MessageStore.getInstance();
    public final MessageFormatter locale = MessageFormatter.getInstance();
    public RowViews rowViews;

    public PreviewOwnerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rowViews = new RowViews(findViewById(R.id.status_icon));
        findViewById(R.id.audio_play).setOnClickListener(v -> {
            try {
                // callbacks() is called on every tap, so a subclass may return a new set each
                // time.
                AudioPlayer.getInstance().toggle(getContext(), callbacks());
            } catch (IOException e) {
                Log.e("PreviewOwnerBase/play " + e);
            }
        });
    }

    /** Shows the message, not playing. */
    public void bind(AudioMessage message) {
        this.message = message;
        MessageStatusUtils.updateStatusIcon(messageManager, rowViews.statusIcon, message);
    }

    /** The player's listeners for this preview. */
    public abstract AudioPlayer.Callbacks callbacks();

    public abstract void onPlaybackStarted();
}
