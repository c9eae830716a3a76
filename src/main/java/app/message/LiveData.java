package app.message;

/**
 * An observable value handed out by a store or a request.
 */
public class LiveData extends LiveValue {
}
