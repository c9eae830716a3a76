/*
 * Wraps one result object, fixed at construction, for ResultConsumer.
 */
package app.message;

/**
 * A finished result carrying its value.
 */
public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
