/*
 * Collects an event's fields in a TreeMap, so iteration runs in ascending id order.
 */
package app.message;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Keeps an event's fields by id. A null value leaves the id unset; a later write to the same id
 * replaces the earlier one.
 */
public final class FieldSerializerImpl implements FieldSerializer {
    public final SortedMap<Integer, Object> fields = new TreeMap<>();

    @Override
    public void writeField(int id, Object value) {
        // Removing on null also drops a value written earlier under that id.
        if (value == null) {
            fields.remove(id);
            return;
        }
        fields.put(id, value);
    }
}
