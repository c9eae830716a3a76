package app.message;

/**
 * The app's audio player, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class AudioPlayer {
    public static volatile AudioPlayer instance;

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
}
