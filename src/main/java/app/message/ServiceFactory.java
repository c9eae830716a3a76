/*
 * Four named factory methods, each building a new ServiceFactory with no arguments. None of them
 * caches, so two calls always give two distinct objects, and the method name makes no difference
 * to what is built.
 */
package app.message;

/**
 * The app's service factory, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ServiceFactory {

    public static ServiceFactory createLocalHandler() {
        return new ServiceFactory();
    }

    public static ServiceFactory createRemoteHandler() {
        return new ServiceFactory();
    }

    public static ServiceFactory createDefaultHandler() {
        return new ServiceFactory();
    }

    public static ServiceFactory createUiRunner() {
        return new ServiceFactory();
    }
}
