package app.message;

/**
 * Takes the waveform of the message that plays, one byte a bar.
 */
public interface WaveformListener {
    void onWaveformData(byte[] data);
}
