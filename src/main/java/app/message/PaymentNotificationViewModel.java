/*
 * View model for payment notifications. It adds nothing to PaymentViewModel and forwards its
 * twenty-one constructor arguments, ending with the Bundle, to it unchanged, so all behaviour
 * lives in the superclass.
 */
package app.message;

import android.os.Bundle;

public class PaymentNotificationViewModel extends PaymentViewModel{
    public PaymentNotificationViewModel(final AuthProvider time, final GlobalUi globalUI, final MeManager meManager, final AppContext waContext, final ExecutorSupplier waWorkers, final PaymentStore paymentStore, final PaymentsUtils paymentsUtils, final AnalyticsLogger analyticsManager, final ChatLockManager systemServices, final MessageFormatter whatsAppLocale, final PaymentsManager paymentsManager, final BlockListManager blockListManager, final ConnectionState coreMessageStore, final PaymentStatusUtils paymentStatusUtils, final PaymentAccountSetup paymentAccountSetup, final PaymentsGatingManager paymentsGating, final PaymentCurrencyFactory paymentFactory, final PaymentTransactionStore paymentTransactionStore, final PaymentTransactionActions paymentTransactionActions, final PaymentTransactionObservers paymentTransactionObservers, final Bundle bundle) {
        // paymentsGating and paymentFactory are passed in the positions the superclass uses for
        // the gating manager and the currency factory.
        super(time, globalUI, meManager, waContext, waWorkers, paymentStore, paymentsUtils, analyticsManager, systemServices, whatsAppLocale, paymentsManager, blockListManager, coreMessageStore, paymentStatusUtils, paymentAccountSetup, paymentsGating, paymentFactory, paymentTransactionStore, paymentTransactionActions, paymentTransactionObservers, bundle);
    }
}
