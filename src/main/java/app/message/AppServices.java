/*
 * Holds the shared AppContext, taken once at class load from AppContext.instance.
 */
package app.message;

/**
 * What the GIF pages need of the app: its context.
 */
public class AppServices {
    public static final AppServices INSTANCE = new AppServices(AppContext.instance);

    public final AppContext appContext;

    public AppServices(AppContext appContext) {
        this.appContext = appContext;
    }
}
