/*
 * Both fields are boxed Integers that start null, and toString prints them as they are, null
 * included.
 */
package app.message;

/**
 * The event logged for a business name change: the action and its result (1: changed, 2: too
 * long, 3: not allowed, 4: failed).
 */
public class BusinessNameChangeEvent {
    public Integer action;
    public Integer result;

    @Override
    public String toString() {
        return "BusinessNameChangeEvent{action=" + this.action + ", result=" + this.result + "}";
    }
}
