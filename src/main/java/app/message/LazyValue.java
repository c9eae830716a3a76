/*
 * Double-checked caching: once the volatile value is set it is read without locking, and only the
 * first caller runs the holder under the lock.
 */
package app.message;

/**
 * An object of the graph made on first use by its holder and kept after that.
 */
public final class LazyValue implements LazyHolder {
    private LazyHolder holder;
    private volatile Object value;

    public LazyValue(LazyHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = holder.get();
                    // Dropping the holder lets it, and whatever it refers to, be garbage collected
                    // once the value exists.
                    holder = null;
                }
            }
        }
        return value;
    }
}
