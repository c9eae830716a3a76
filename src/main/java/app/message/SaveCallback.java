/*
 * viewModel is an interface constant, so every implementer shares one BitmapSaveViewModel. onSaved
 * by default ignores the image and calls onSaveAndFinish.
 */
package app.message;

/**
 * Runs when the user saves a settings screen, or an edited picture, and leaves it. A picture's
 * save (BitmapSaveTask) hands over the saved file first, and reports a failure to viewModel, the
 * state of the picture saves that the screen watches.
 */
public interface SaveCallback {
    BitmapSaveViewModel viewModel = new BitmapSaveViewModel();

    void onSaveAndFinish();

    default void onSaved(SavedImage image) {
        onSaveAndFinish();
    }
}
