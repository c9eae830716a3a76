/*
 * Builds BrazilMerchantDetailsViewModel instances for the view-model framework. create checks the
 * requested class, then reads each dependency from the BrazilPaymentComponent captured at
 * construction. It passes them, with the activity as owner, to the view model's constructor. Every
 * successful call returns a new view model, and the factory keeps no state beyond the component
 * and the activity.
 */
package app.message;

import com.whatsapp.payments.ui.BrazilMerchantDetailsListActivity;

public class BrazilMerchantDetailsViewModelFactory extends PaymentViewModelFactory {
    public final BrazilPaymentComponent component;
    public final BrazilMerchantDetailsListActivity activity;

    public BrazilMerchantDetailsViewModelFactory(final BrazilPaymentComponent component, final BrazilMerchantDetailsListActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    /**
     * isAssignableFrom accepts the view model's own class and any of its supertypes. A request for
     * BrazilMerchantDetailsViewModel.class or BaseViewModel.class passes, while an unrelated view
     * model class throws IllegalArgumentException.
     */
    @Override
    public ViewModelBase create(final Class modelClass) {
        if (!modelClass.isAssignableFrom(BrazilMerchantDetailsViewModel.class)) {
            throw new IllegalArgumentException("Invalid viewModel");
        }
        // The activity is passed as the LifecycleHost owner argument, which the view model hands
        // straight to its superclass.
        BrazilMerchantDetailsListActivity brazilMerchantDetailsListActivity = this.activity;
        BrazilPaymentComponent component = this.component;
        AuthProvider time = component.time;
        GlobalUi globalUI = component.globalUI;
        MeManager meManager = component.meManager;
        AppContext waContext = component.waContext;
        ExecutorSupplier waWorkers = component.waWorkers;
        PaymentStore paymentStore = component.paymentStore;
        PaymentDeviceId paymentDeviceId = component.paymentDeviceId;
        PaymentsManager paymentsManager = component.paymentsManager;
        ConnectionState coreMessageStore = component.coreMessageStore;
        BrazilBloksHelper brazilBloksHelper = component.brazilBloksHelper;
        PaymentSharedPrefs paymentSharedPrefs = component.paymentSharedPrefs;
        PaymentsActionManager paymentsActionManager = component.paymentsActionManager;
        // Both currency factories are read here: the view model stores the helper, while
        // paymentCurrencyFactory reaches only BaseViewModel.
        PaymentCurrencyFactoryHelper paymentCurrencyFactoryHelper = component.paymentCurrencyFactoryHelper;
        PaymentCurrencyFactory paymentCurrencyFactory = component.paymentCurrencyFactory;
        PaymentsLifecycleManager paymentsLifecycleManager = component.paymentsLifecycleManager;
        DefaultFlags connectivityStateProvider = component.connectivityStateProvider;
        PaymentIqResponseListener paymentIqResponseListener = component.paymentIqResponseListener;
        PaymentMerchantAccountSetup paymentMerchantAccountSetup = component.paymentMerchantAccountSetup;
        // The arguments follow the constructor's parameter order one for one; the locals above
        // exist only to feed this call.
        return new BrazilMerchantDetailsViewModel(brazilMerchantDetailsListActivity, time, globalUI, meManager, waContext, waWorkers, paymentStore, paymentDeviceId, paymentsManager, coreMessageStore, brazilBloksHelper, paymentSharedPrefs, paymentsActionManager, paymentCurrencyFactoryHelper, paymentCurrencyFactory, paymentsLifecycleManager, connectivityStateProvider, paymentIqResponseListener, paymentMerchantAccountSetup);
    }

}
