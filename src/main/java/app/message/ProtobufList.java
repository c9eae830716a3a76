package app.message;

import java.util.List;

/**
 * A repeated string or message field.
 */
public interface ProtobufList extends List<Object> {
}
