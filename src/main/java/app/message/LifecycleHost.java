package app.message;

/**
 * The screen a payment view model works for.
 */
public interface LifecycleHost {
}
