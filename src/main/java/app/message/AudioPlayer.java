/*
 * Keeps at most one MediaPlayer and the Callbacks of the preview that owns it. Both are set
 * together in toggle and cleared together in release, so a non-null current always means a live
 * player. Previews learn the state through step codes: 0 started, 1 finished, 2 paused, 3 stopped.
 * While playing, a main-thread handler reports the position every 100 ms, and a proximity listener
 * is registered when the media sensor setting allows it.
 */
package app.message;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.app.settings.SettingsActivity;

import java.io.IOException;

/**
 * The app's audio player, one per process: the component graph hands it to the classes that it
 * injects. It plays one audio or voice message at a time with Android's media player, and tells
 * the preview that started it of each step, the position, and the phone coming near the ear.
 */
public class AudioPlayer {
    public static volatile AudioPlayer instance;

    /** What a preview hands the player: its message, its binding, and its listeners. */
    public static final class Callbacks {
        public final PreviewInfoSource source;
        /**
         * Compared by reference in toggle and isPlaying to tell whether a tap is on the preview
         * already playing.
         */
        public final OwnerBindingBase binding;
        public final StepChangeListener step;
        public final DurationListener duration;
        public final PlaybackListener playback;
        public final ProximityListener proximity;
        public final WaveformListener waveform;

        public Callbacks(PreviewInfoSource source, OwnerBindingBase binding, StepChangeListener step, DurationListener duration,
                         PlaybackListener playback, ProximityListener proximity, WaveformListener waveform) {
            this.source = source;
            this.binding = binding;
            this.step = step;
            this.duration = duration;
            this.playback = playback;
            this.proximity = proximity;
            this.waveform = waveform;
        }
    }

    private static final int TICK_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private MediaPlayer player;
    private Callbacks current;
    private SensorManager sensors;
    private final SensorEventListener proximitySensor = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (current != null && current.proximity != null) {
                // Near is true only when the reading is below the sensor's maximum range, so a
                // reading at the maximum counts as far.
                current.proximity.onProximityChanged(event.values[0] < event.sensor.getMaximumRange());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /** Whether the preview with this binding is the one playing now. */
    public boolean isPlaying(OwnerBindingBase binding) {
        // player is non-null whenever current is, because toggle and release set and clear them
        // together.
        return current != null && current.binding == binding && player.isPlaying();
    }

    /** A tap on a preview's play button: plays its message, or pauses it, or plays on. */
    public void toggle(Context context, Callbacks callbacks) throws IOException {
        // For the same preview the existing player is paused or resumed, not rebuilt.
        if (current != null && current.binding == callbacks.binding) {
            if (player.isPlaying()) {
                player.pause();
                handler.removeCallbacks(tick);
                // When paused, the preview gets step 2, and its label shows the position where
                // playback stopped.
                callbacks.step.onStateChanged(2);
                callbacks.playback.onPlaybackStateChanged(1, DrawableUtils.formatPosition(MessageFormatter.getInstance(), player.getCurrentPosition()));
            } else {
                player.start();
                started();
            }
            return;
        }
        // Any other preview's playback is stopped first, so that preview gets step 3 before the
        // new one starts.
        stop();
        AudioMessage message = (AudioMessage) callbacks.source.getMessage();
        MediaPlayer next = new MediaPlayer();
        next.setDataSource(message.filePath);
        // prepare is synchronous and throws IOException for an unreadable file. That happens
        // before player and current are replaced, so they stay cleared after the stop above.
        next.prepare();
        next.setOnCompletionListener(done -> {
            // Captured before release clears current. The preview then gets step 1, and its label
            // resets to the message's full length rather than the position.
            Callbacks ended = current;
            release();
            ended.step.onStateChanged(1);
            ended.playback.onPlaybackStateChanged(1, DrawableUtils.formatDuration(MessageFormatter.getInstance(), message.duration));
        });
        player = next;
        current = callbacks;
        if (callbacks.waveform != null && message.waveform != null) {
            callbacks.waveform.onWaveformData(message.waveform);
        }
        sensors = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // The listener is registered only with the media sensor setting on and a proximity sensor
        // present; otherwise no near or far readings are sent.
        Sensor proximity = sensors == null || !SettingsActivity.mediaSensor() ? null : sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (proximity != null) {
            sensors.registerListener(proximitySensor, proximity, SensorManager.SENSOR_DELAY_NORMAL);
        }
        player.start();
        started();
    }

    /** Stops the message playing, if any; its preview shows it stopped. */
    public void stop() {
        if (current != null) {
            Callbacks stopped = current;
            // current is copied first because release nulls it.
            release();
            stopped.step.onStateChanged(3);
        }
    }

    private void started() {
        current.step.onStateChanged(0);
        current.playback.onPlaybackStateChanged(0, DrawableUtils.formatPosition(MessageFormatter.getInstance(), player.getCurrentPosition()));
        // The first tick runs on the next main-loop pass and then reschedules itself every TICK_MS
        // while playing.
        handler.post(tick);
    }

    private void tick() {
        // Rescheduling stops once paused or released, so no tick keeps running after playback
        // ends.
        if (current != null && player.isPlaying()) {
            current.duration.onDurationUpdate(player.getCurrentPosition());
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (sensors != null) {
            sensors.unregisterListener(proximitySensor);
        }
        if (current != null && current.proximity != null) {
            // Reports far, so a preview is never left in the near state after playback ends.
            current.proximity.onProximityChanged(false);
        }
        // Frees the media player; player and current are then nulled together to keep them in
        // step.
        player.release();
        player = null;
        current = null;
    }
}
