/*
 * Gives each detailed transaction status an explicit int value, running 0 to 26 in declaration
 * order.
 */
package app.message;

/**
 * The detailed status of a payment's transaction as its sync record carries it.
 */
public enum PaymentTransactionStatus {
    UNKNOWN(0),
    COLLECT_INIT(1),
    COLLECT_SUCCESS(2),
    COLLECT_FAILED(3),
    COLLECT_FAILED_RISK(4),
    COLLECT_REJECTED(5),
    COLLECT_EXPIRED(6),
    SUCCESS(7),
    COLLECT_CANCELED(8),
    COLLECT_CANCELLING(9),
    INIT(10),
    PENDING_SETUP(11),
    FAILED_DA(12),
    FAILED_PROCESSING(13),
    FAILED(14),
    EXPIRED_TXN(15),
    FAILED_RISK(16),
    PENDING_RECEIVER_SETUP(17),
    REFUND_FAILED_DA(18),
    REFUNDED_TXN(19),
    REFUND_FAILED(20),
    FAILED_RECEIVER_PROCESSING(21),
    REFUND_FAILED_PROCESSING(22),
    FAILED_DA_FINAL(23),
    AUTH_CANCEL_FAILED_PROCESSING(24),
    AUTH_CANCEL_FAILED(25),
    AUTH_CANCELED(26);

    /**
     * Spelled out per constant, so each status keeps its number even if the list is reordered or a
     * constant is added in the middle.
     */
    public final int value;

    PaymentTransactionStatus(int value) {
        this.value = value;
    }
}
