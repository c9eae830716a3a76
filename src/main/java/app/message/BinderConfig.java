package app.message;

/**
 * The app's binder config, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class BinderConfig {

}
