/*
 * Mutable fields; AudioPlayer reads filePath to play, duration for the end label and waveform to
 * draw.
 */
package app.message;

/**
 * An audio message (or a voice message): its key, its file, its length in seconds, its waveform.
 */
public class AudioMessage extends MediaMessage {
    public MessageKey key;
    public String filePath;
    public int duration;
    public byte[] waveform;
}
