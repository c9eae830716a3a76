package app.message;

/**
 * A screen's view model: it outlives the screen's re-creation and is cleared with the screen.
 */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
