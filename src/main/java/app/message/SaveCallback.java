package app.message;

/**
 * Runs when the user saves a settings screen and leaves it.
 */
public interface SaveCallback {
    void onSaveAndFinish();
}
