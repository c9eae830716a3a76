/*
 * A voice message preview that finds its description line once inflated. On each bind it shows the
 * message's formatted length and builds the player callbacks that drive this view, so callbacks()
 * returns null until the first bind. When playback of a received message starts, a played receipt
 * job is queued unless the privacy setting hides plays.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;

import com.Business5.R;
import com.app.privacy.PrivacySettings;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;

/**
 * The preview of a voice message: its play button and a line telling its length or how far it
 * played. Playing a received one tells its sender it was played, unless the mod hides that.
 */
public class ContactPreviewOwner extends PreviewOwnerBase {
    public PreviewDescriptionView descriptionView;
    private AudioPlayer.Callbacks callbacks;

    public ContactPreviewOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before bind, which writes to this view.
        descriptionView = findViewById(R.id.voice_description);
    }

    @Override
    public void bind(AudioMessage message) {
        super.bind(message);
        descriptionView.setDescription(DrawableUtils.formatDuration(locale, message.duration));
        // Rebuilt on every bind, so the callbacks always belong to the message most recently
        // bound.
        callbacks = new AudioPlayer.Callbacks(new PreviewInfoProvider(this), new PreviewOwnerBinding(this), new ContactPreviewStepListener(this),
                new DurationDescriptionListener(this), new PlaybackDescriptionListener(this), new ProximityOverlayHider(this), null);
    }

    @Override
    public AudioPlayer.Callbacks callbacks() {
        return callbacks;
    }

    @Override
    public void onPlaybackStarted() {
        MessageKey key = ((AudioMessage) message).key;
        // Own messages never send a receipt; received ones do so only while HidePlay returns
        // false.
        if (!key.fromMe && !PrivacySettings.HidePlay()) {
            // The receipt names the sender's jid and the message id and is stamped with the
            // current time.
            ProfileManager2.getInstance().addJob(new SendReadReceiptJob(key.jid, null, "played", new String[]{key.id}, System.currentTimeMillis(), 0));
        }
    }
}
