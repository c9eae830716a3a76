/*
 * Four transport kinds as a plain enum with no numbers attached.
 */
package app.message;

/**
 * How a synced record travels.
 */
public enum SyncTransport {
    E2EE,
    BSP,
    FB,
    BSP_AND_FB
}
