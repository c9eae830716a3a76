/*
 * Provides a single, eagerly built INSTANCE shared by everything in the process.
 */
package app.message;

/**
 * The app's notification channels, one per process: the component graph hands it to the classes
 * that it injects.
 */
public class NotificationChannels {
    public static final NotificationChannels INSTANCE = new NotificationChannels();
    public static volatile NotificationChannels instance;
}
