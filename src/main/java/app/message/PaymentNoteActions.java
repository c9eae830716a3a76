/*
 * Groups the four collaborators that a note row uses, handed in once at construction and kept in
 * final fields.
 */
package app.message;

/**
 * What a payment's note row works with: the UI, the settings and the payment services.
 */
public class PaymentNoteActions {
    public final GlobalUi globalUi;
    public final ClockProvider preferences;
    public final PaymentsManager paymentsManager;
    public final PaymentsGatingManager gatingManager;

    public PaymentNoteActions(GlobalUi globalUi, ClockProvider preferences, PaymentsManager paymentsManager, PaymentsGatingManager gatingManager) {
        this.globalUi = globalUi;
        this.preferences = preferences;
        this.paymentsManager = paymentsManager;
        this.gatingManager = gatingManager;
    }
}
