package app.message;

/**
 * The app's native media handler, one per process: the component graph hands it to the classes that
 * it injects.
 */
public class NativeMediaHandler {

}
