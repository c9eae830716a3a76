package app.message;

/**
 * The server's settings as the message records read them; ServerProps is the one the app creates.
 */
public class Preferences {
    /** Number of the switch that lets the user link an Instagram account. */
    public static final int INSTAGRAM_LINKING = 1180;
}
