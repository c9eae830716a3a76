package app.message;

import java.util.List;

/**
 * A repeated string or message field.
 */
public interface StringListType extends List<Object> {
}
