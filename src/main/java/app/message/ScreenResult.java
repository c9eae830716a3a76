/*
 * Gathers one screen load's outcome in mutable fields: the status code, the layout, and any error
 * and message.
 */
package app.message;

/**
 * Where loading a server-driven screen stands: 5 once its layout is loaded, 2 when the server
 * refuses it, 4 when its layout can't be read, 7 when it fails otherwise.
 */
public class ScreenResult {
    public int status;
    public BkLayout layout;
    public Exception error;
    public String message;
}
