/*
 * The shared INSTANCE is built when the class loads, from GlobalUi.getInstance, so GlobalUi must
 * be usable by then.
 */
package app.message;

/**
 * What the GIF pages need of the UI: toasts.
 */
public class UiServices {
    public static final UiServices INSTANCE = new UiServices(GlobalUi.getInstance());

    public final GlobalUi globalUi;

    public UiServices(GlobalUi globalUi) {
        this.globalUi = globalUi;
    }
}
