/*
 * Lets a ValueObserver follow a LiveData source by passing its onValueChanged, as a method
 * reference, to the inherited addSource.
 */
package app.message;

/**
 * A value that follows other values: each added source hands its new values to its observer while
 * this value is observed.
 */
public class MediatorLiveValue extends LiveValue {
    public void addSource(androidx.lifecycle.LiveData source, ValueObserver observer) {
        addSource(source, observer::onValueChanged);
    }
}
