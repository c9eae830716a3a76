package app.message;

/**
 * A query from the web client with its id, whose failure goes to its error handler.
 */
public abstract class WebQueryBaseWithAttrs {
    public final String id;
    public final WebErrorHandler errorHandler;

    public WebQueryBaseWithAttrs(String id, WebErrorHandler errorHandler) {
        this.id = id;
        this.errorHandler = errorHandler;
    }
}
