package app.message;

/**
 * Base of the factories that build the intents opening the app's screens.
 */
public abstract class BaseIntentFactory {
}
