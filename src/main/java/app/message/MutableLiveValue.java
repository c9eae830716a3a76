/*
 * LiveData whose second constructor sets the starting value at once through setValue.
 */
package app.message;

/**
 * An observable value that its owner sets, optionally with a first value.
 */
public class MutableLiveValue extends LiveData {
    public MutableLiveValue() {
    }

    public MutableLiveValue(Object value) {
        setValue(value);
    }
}
