/*
 * createHandler and createLooper each return a new, empty HandlerFactory, while createTaskHandler
 * returns the shared TaskHandler instance.
 */
package app.message;

/**
 * The app's handler factory, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class HandlerFactory {

    public static HandlerFactory createHandler() {
        return new HandlerFactory();
    }

    public static HandlerFactory createLooper() {
        return new HandlerFactory();
    }

    public static TaskHandler createTaskHandler() {
        return TaskHandler.getInstance();
    }
}
