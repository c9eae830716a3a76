/*
 * Reads at construction the transaction that the bundle's id names, looking it up in the
 * transaction store, and keeps it with a few collaborators in final fields.
 */
package app.message;

import android.os.Bundle;

/**
 * View model of a payment's details: the transaction that the screen's bundle names, read from the
 * transaction store.
 */
public class PaymentViewModel extends ViewModelBase {
    /**
     * The bundle key under which the screen passes the transaction id.
     */
    public static final String EXTRA_TRANSACTION_ID = "extra_transaction_id";
    public final MeManager meManager;
    public final MessageFormatter whatsAppLocale;
    public final PaymentsManager paymentsManager;
    public final PaymentAccountSetup paymentAccountSetup;
    public final PaymentTransactionStore paymentTransactionStore;
    public final PaymentInfo transaction;

    public PaymentViewModel(final AuthProvider time, final GlobalUi globalUI, final MeManager meManager, final AppContext waContext, final ExecutorSupplier waWorkers, final PaymentStore paymentStore, final PaymentsUtils paymentsUtils, final AnalyticsLogger analyticsManager, final ChatLockManager systemServices, final MessageFormatter whatsAppLocale, final PaymentsManager paymentsManager, final BlockListManager blockListManager, final ConnectionState coreMessageStore, final PaymentStatusUtils paymentStatusUtils, final PaymentAccountSetup paymentAccountSetup, final PaymentsGatingManager paymentsGatingManager, final PaymentCurrencyFactory paymentCurrencyFactory, final PaymentTransactionStore paymentTransactionStore, final PaymentTransactionActions paymentTransactionActions, final PaymentTransactionObservers paymentTransactionObservers, final Bundle bundle) {
        this.meManager = meManager;
        this.whatsAppLocale = whatsAppLocale;
        this.paymentsManager = paymentsManager;
        this.paymentAccountSetup = paymentAccountSetup;
        this.paymentTransactionStore = paymentTransactionStore;
        // The lookup happens once, here. Bundle.getString gives null when the key is absent, and
        // the store returns null for a null or unknown id, so transaction may be null. Passing
        // null as the chat key means the payment's chat is not checked.
        this.transaction = paymentTransactionStore.findTransaction(null, bundle.getString(EXTRA_TRANSACTION_ID));
    }
}
