package app.message;

/**
 * An observable value that a request's result is posted to.
 */
public class MutableLiveData extends MutableLiveValue {
}
