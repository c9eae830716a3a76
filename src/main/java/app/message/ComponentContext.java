/*
 * A mutable map from integer value ids to whatever value each component stores.
 */
package app.message;

import java.util.HashMap;
import java.util.Map;

/**
 * What a rendered server-driven screen's components hold, by value id (31: a text field's text).
 */
public class ComponentContext {
    public final Map<Integer, Object> values = new HashMap<>();
}
