package app.message;

/**
 * What the graph's migration task field holds until the task is made; also the lock of that build.
 */
public final class PendingMarker {
}
