/*
 * Keeps the process's media uploader in a volatile static field.
 */
package app.message;

/**
 * The app's media uploader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class MediaUploader {
    public static volatile MediaUploader instance;
}
