/*
 * Builder that starts from the PaymentTransaction default instance, not a SyncState or SyncKey
 * one.
 */
package app.message;

/**
 * Builder that starts from the PaymentTransaction default instance.
 */
public final class SyncRefBuilder extends Builder {
    public SyncRefBuilder() {
        super(PaymentTransaction.DEFAULT_INSTANCE);
    }
}
