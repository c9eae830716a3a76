/*
 * Binds an audio message to its preview. bind resets the overlay to the play icon, shows the
 * duration formatted for the locale, and builds a fresh set of player callbacks whose listeners
 * each point back at this owner. callbacks() returns the set from the most recent bind, which is
 * null before the first bind, and onPlaybackStarted swaps in the pause icon.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;

import com.Business5.R;

/**
 * The preview of an audio message: the overlay with its play button, time and waveform.
 */
public class AudioPreviewOwner extends PreviewOwnerBase {
    public AudioPreviewOverlay overlay;
    private AudioPlayer.Callbacks callbacks;

    public AudioPreviewOwner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        overlay = findViewById(R.id.audio_overlay);
    }

    @Override
    public void bind(AudioMessage message) {
        super.bind(message);
        overlay.showPlayIcon();
        overlay.setDuration(DrawableUtils.formatDuration(locale, message.duration));
        callbacks = new AudioPlayer.Callbacks(new AudioPreviewInfoProvider(this), new OwnerBinding(this), new StepListener(this),
                new AnimationDurationListener(this), new PlaybackEventListener(this), new ProximityOverlayListener(this), new WaveformDataListener(this));
    }

    @Override
    public AudioPlayer.Callbacks callbacks() {
        return callbacks;
    }

    @Override
    public void onPlaybackStarted() {
        overlay.showPauseIcon();
    }
}
