package app.message;

/**
 * The app's web client state, made by the component graph from the objects that it is given.
 */
public class WebClientState {
    public final AppContext appContext;
    public final ServerProps serverProps;
    public final WebSessionStore webSessionStore;
    public static volatile WebClientState instance;

    public WebClientState(AppContext appContext, ServerProps serverProps, WebSessionStore webSessionStore) {
        this.appContext = appContext;
        this.serverProps = serverProps;
        this.webSessionStore = webSessionStore;
    }
}
