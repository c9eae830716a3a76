/*
 * A single integer result, posted on a state bus such as the loading bus.
 */
package app.message;

public class CollectionActionResult {
    public final int value;

    public CollectionActionResult(int value) {
        this.value = value;
    }
}
