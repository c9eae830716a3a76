/*
 * Maps each screen name to its InstanceSupplier in a HashMap that starts empty; a later put for
 * the same name replaces the earlier one.
 */
package app.message;

import java.util.HashMap;
import java.util.Map;

/**
 * Where each server-driven screen, by name, takes its layout from.
 */
public class ViewModelRegistry {
    public final Map<String, InstanceSupplier> providers = new HashMap<>();
}
