/*
 * Gives each status an explicit int value from 0 to 11.
 */
package app.message;

/**
 * The status of a payment as its sync record carries it.
 */
public enum PaymentStatus {
    UNKNOWN_STATUS(0),
    PROCESSING(1),
    COMPLETE(2),
    WAITING(3),
    WAITING_FOR_PAYER(4),
    REJECTED(5),
    COULD_NOT_COMPLETE(6),
    CANCELLED(7),
    EXPIRED(8),
    NEED_TO_ACCEPT(9),
    SENT(10),
    REFUNDED(11);

    /**
     * Written out per constant, so reordering the constants leaves every number unchanged, unlike
     * ordinal().
     */
    public final int value;

    PaymentStatus(int value) {
        this.value = value;
    }
}
