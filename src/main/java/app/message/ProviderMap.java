/*
 * Immutable one-entry map from a name to its holder, made only through of.
 */
package app.message;

import java.util.Collections;
import java.util.Map;

/**
 * The holders of a data source, by name.
 */
public final class ProviderMap {
    public final Map<String, LazyHolder> holders;

    private ProviderMap(Map<String, LazyHolder> holders) {
        this.holders = holders;
    }

    public static ProviderMap of(String name, LazyHolder holder) {
        // singletonMap rejects any change, so holders always has exactly one entry.
        return new ProviderMap(Collections.singletonMap(name, holder));
    }
}
