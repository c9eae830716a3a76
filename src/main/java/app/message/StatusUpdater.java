/*
 * Only declares the volatile instance field; this class builds no instance itself.
 */
package app.message;

/**
 * The app's status updater, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class StatusUpdater {
    public static volatile StatusUpdater instance;
}
