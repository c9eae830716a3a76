package app.message;

/**
 * What an app-scoped field of the graph holds until its object is made; each field has its own,
 * which is also the lock of its first build.
 */
public final class UninitializedMarker {
}
