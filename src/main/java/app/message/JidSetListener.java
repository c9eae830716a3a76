/*
 * Base listener whose onJidsChanged does nothing until a subclass overrides it.
 */
package app.message;

import java.util.Set;

/**
 * Told when the set of known jids changes.
 */
public abstract class JidSetListener {
    public void onJidsChanged(Set<Jid2> jids) {
    }
}
