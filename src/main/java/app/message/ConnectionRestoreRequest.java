package app.message;

/**
 * The job that brings the chat connection back.
 */
public class ConnectionRestoreRequest {
}
