/*
 * List of strings or messages over an ArrayList; reads pass through, and inserts succeed only when
 * the list is marked mutable.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A repeated string or message field, backed by an ArrayList.
 */
public class ProtobufArrayList extends AbstractProtobufList<Object> implements ProtobufList {
    private final ArrayList<Object> items;

    public ProtobufArrayList() {
        items = new ArrayList<>();
    }

    public ProtobufArrayList(Collection<?> from) {
        items = new ArrayList<>(from);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        // All three flags inherited from AbstractProtobufList must be true, else the insert is
        // refused with UnsupportedOperationException.
        if (!isMutable || !mutable || !A00) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
        modCount++;
    }
}
