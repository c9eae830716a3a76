/*
 * Immutable key and name of one payment method, each paired with its own event logger.
 */
package app.message;

/**
 * A payment method (a card or bank account) of the account: its key, its name and the logger of
 * its service's events.
 */
public class PaymentMethodInfo {
    public final String key;
    public final String name;
    /**
     * A new logger is made for every method object, and getEventLogger always returns that same
     * one.
     */
    public final PaymentEventLogger eventLogger = new PaymentEventLogger();

    public PaymentMethodInfo(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public PaymentEventLogger getEventLogger() {
        return eventLogger;
    }
}
