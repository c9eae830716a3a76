package app.message;

/**
 * A text watcher that reacts only where a subclass overrides (the one that SimpleTextWatcher is).
 */
public class TextWatcherAdapter extends SimpleTextWatcher {
}
