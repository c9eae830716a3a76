/*
 * Holds only a raw HashMap of metadata, which listeners fill in while the marker runs.
 */
package app.message;

import java.util.HashMap;

/**
 * A measured stretch of work; listeners keep their figures in its metadata, keyed by
 * (namespace, key) pairs.
 */
public class PerfMarker {
    public final HashMap metadata = new HashMap();
}
