/*
 * Stores each waveform byte array on the audio preview's visualizer view and invalidates the view
 * so the next draw uses the new data.
 */
package app.message;

import com.whatsapp.conversation.conversationrow.WaveformVisualizerView;

public final class WaveformDataListener implements WaveformListener {
    public final AudioPreviewOwner owner;

    public WaveformDataListener(AudioPreviewOwner audioPreviewOwner) {
        this.owner = audioPreviewOwner;
    }

    @Override
    public final void onWaveformData(byte[] data) {
        WaveformVisualizerView waveformVisualizerView = this.owner.overlay.waveformView;
        // The array reference is kept as given, so later changes by the caller show up on the next
        // draw.
        waveformVisualizerView.waveform = data;
        waveformVisualizerView.invalidate();
    }
}
