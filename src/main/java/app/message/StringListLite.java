package app.message;

/**
 * A repeated string or message field's list, as some messages name it.
 */
public abstract class StringListLite extends AbstractProtobufList<Object> implements StringListType {
}
