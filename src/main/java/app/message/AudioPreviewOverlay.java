/*
 * Holds the three child views of an inflated audio preview layout and switches its button between
 * play and pause. The lookups happen in onFinishInflate, so setDuration, showPlayIcon and
 * showPauseIcon only work after inflation. The two icon methods always set the image and its
 * accessibility description together, so screen readers announce what the icon shows.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.conversation.conversationrow.WaveformVisualizerView;

/**
 * An audio message's play button, its time, and its waveform.
 */
public class AudioPreviewOverlay extends LinearLayout {
    public ImageView playButton;
    public TextView duration;
    public WaveformVisualizerView waveformView;

    public AudioPreviewOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until inflation finishes these fields are null, so any earlier call to the setters
        // throws a NullPointerException.
        playButton = findViewById(R.id.audio_play);
        duration = findViewById(R.id.audio_duration);
        waveformView = findViewById(R.id.audio_waveform);
    }

    public void setDuration(String text) {
        duration.setText(text);
    }

    public void showPlayIcon() {
        playButton.setImageResource(R.drawable.audio_play);
        playButton.setContentDescription(getContext().getString(R.string.audio_play));
    }

    public void showPauseIcon() {
        playButton.setImageResource(R.drawable.audio_pause);
        playButton.setContentDescription(getContext().getString(R.string.audio_pause));
    }
}
