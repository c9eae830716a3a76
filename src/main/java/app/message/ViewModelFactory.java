/*
 * Implementations get the requested class and return a ViewModelBase for it.
 */
package app.message;

/**
 * Creates a screen's view model of the given class.
 */
public interface ViewModelFactory {
    ViewModelBase create(Class modelClass);
}
