/*
 * Builder for PayloadValue that passes its shared default instance to the Builder base.
 */
package app.message;

/**
 * Builder that starts from the PayloadValue default instance.
 */
public final class PayloadValueBuilder extends Builder {
    public PayloadValueBuilder() {
        super(PayloadValue.DEFAULT_INSTANCE);
    }
}
