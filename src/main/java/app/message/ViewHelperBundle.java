/*
 * Holds three LazyValue references fixed at construction, in the order the constructor takes them;
 * the bundle does nothing with them itself.
 */
package app.message;

/**
 * The app's view helper bundle, made by the component graph from the objects that it is given.
 */
public class ViewHelperBundle {
    public final LazyValue lazyValue;
    public final LazyValue lazyValue2;
    public final LazyValue lazyValue3;

    public ViewHelperBundle(LazyValue lazyValue, LazyValue lazyValue2, LazyValue lazyValue3) {
        this.lazyValue = lazyValue;
        this.lazyValue2 = lazyValue2;
        this.lazyValue3 = lazyValue3;
    }
}
