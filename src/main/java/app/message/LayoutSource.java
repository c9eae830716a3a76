/*
 * Implementations load the named screen with its parameters and report the outcome through the
 * callback.
 */
package app.message;

import java.util.Map;

/**
 * Where a server-driven screen's layout comes from.
 */
public interface LayoutSource {
    void load(String screenName, Map<String, String> params, LoadCallback callback);
}
