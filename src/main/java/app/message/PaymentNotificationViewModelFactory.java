/*
 * Builds PaymentNotificationViewModel instances. create checks the requested class, then passes
 * the captured BrazilPaymentComponent's dependencies and the stored Bundle to the view model's
 * constructor. A new view model is returned each time, and every one shares the same Bundle
 * reference.
 */
package app.message;

import android.os.Bundle;

public class PaymentNotificationViewModelFactory extends PaymentViewModelFactory {

    public final BrazilPaymentComponent component;
    public final Bundle bundle;

    public PaymentNotificationViewModelFactory(final BrazilPaymentComponent component, final Bundle bundle) {
        this.component = component;
        this.bundle = bundle;
    }

    @Override
    public ViewModelBase create(final Class modelClass) {
        // The check passes for PaymentNotificationViewModel.class and for its supertypes, such as
        // PaymentViewModel.class. Any other requested class throws.
        if (!modelClass.isAssignableFrom(PaymentNotificationViewModel.class)) {
            throw new IllegalArgumentException("View model type mismatch");
        }

        // The arguments are positional. component.contactManager is the eighth and fills the
        // AnalyticsLogger parameter, and the Bundle is last.
        return new PaymentNotificationViewModel(
                this.component.time,
                this.component.globalUI,
                this.component.meManager,
                this.component.waContext,
                this.component.waWorkers,
                this.component.paymentStore,
                this.component.paymentsUtils,
                this.component.contactManager,
                this.component.systemServices,
                this.component.whatsAppLocale,
                this.component.paymentsManager,
                this.component.blockListManager,
                this.component.coreMessageStore,
                this.component.paymentStatusUtils,
                this.component.paymentAccountSetup,
                this.component.paymentsGatingManager,
                this.component.paymentCurrencyFactory,
                this.component.paymentTransactionStore,
                this.component.paymentTransactionActions,
                this.component.paymentTransactionObservers,
                this.bundle
        );
    }
}
