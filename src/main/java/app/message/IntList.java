package app.message;

import java.util.List;

/**
 * A repeated int field.
 */
public interface IntList extends List<Integer> {
}
