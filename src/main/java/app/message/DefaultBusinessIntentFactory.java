/*
 * Subclass with no behavior of its own, holding a volatile shared BusinessIntentFactory field.
 */
package app.message;

/**
 * The business intent factory the app uses; BusinessIntentFactory.getInstance() keeps the one
 * instance here.
 */
public final class DefaultBusinessIntentFactory extends BusinessIntentFactory {
    public static volatile BusinessIntentFactory instance;
}
