/*
 * View model for the Brazil merchant details list. It keeps the payment services it is given and
 * passes part of them on to BaseViewModel. It also exposes a LoadingState that the screen can
 * read. fetchMerchantDetails first publishes a loading configuration with a progress indicator,
 * then starts a MerchantDetailsFetcher. That fetcher's callback is bound to this instance and to
 * the request, so the loading state is already set when the fetch begins.
 */
package app.message;

import com.Business5.R;

public class BrazilMerchantDetailsViewModel extends BaseViewModel {
    public final AuthProvider time;
    public final GlobalUi globalUI;
    public final MeManager meManager;
    public final AppContext waContext;
    public final ExecutorSupplier waWorkers;
    public final PaymentDeviceId paymentDeviceId;
    public final PaymentsManager paymentsManager;
    public final ConnectionState coreMessageStore;
    public final BrazilBloksHelper brazilBloksHelper;
    public final PaymentSharedPrefs paymentSharedPrefs;
    public final PaymentsActionManager paymentsActionManager;
    public final PaymentCurrencyFactoryHelper paymentCurrencyFactory;
    public final PaymentsLifecycleManager paymentsLifecycleManager;
    public final DefaultFlags connectivityStateProvider;
    public final PaymentIqResponseListener paymentIqResponseListener;
    public final PaymentMerchantAccountSetup paymentMerchantAccountSetup;
    /**
     * Created once with the view model. fetchMerchantDetails calls update on this same instance
     * rather than assigning a new one, so a reader holding this reference sees the config each
     * fetch publishes.
     */
    public LoadingState loadingState = new LoadingState();

    public BrazilMerchantDetailsViewModel(final LifecycleHost owner, final AuthProvider time, final GlobalUi globalUI, final MeManager meManager, final AppContext waContext, final ExecutorSupplier waWorkers, final PaymentStore paymentStore, final PaymentDeviceId paymentDeviceId, final PaymentsManager paymentsManager, final ConnectionState coreMessageStore, final BrazilBloksHelper brazilBloksHelper, final PaymentSharedPrefs paymentSharedPrefs, final PaymentsActionManager paymentsActionManager, final PaymentCurrencyFactoryHelper paymentCurrencyFactory, final PaymentCurrencyFactory paymentCurrencyFactory2, final PaymentsLifecycleManager paymentsLifecycleManager, final DefaultFlags connectivityStateProvider, final PaymentIqResponseListener paymentIqResponseListener, final PaymentMerchantAccountSetup paymentMerchantAccountSetup) {
        // paymentStore and paymentCurrencyFactory2 go only to the superclass and are not kept
        // here. globalUI, waWorkers and paymentsManager go to the superclass and are also stored
        // in this class's own fields.
        super(owner, globalUI, waWorkers, paymentStore, paymentsManager, paymentCurrencyFactory2);
        this.time = time;
        this.globalUI = globalUI;
        this.meManager = meManager;
        this.waContext = waContext;
        this.waWorkers = waWorkers;
        this.paymentDeviceId = paymentDeviceId;
        this.paymentsManager = paymentsManager;
        this.coreMessageStore = coreMessageStore;
        this.brazilBloksHelper = brazilBloksHelper;
        this.paymentSharedPrefs = paymentSharedPrefs;
        this.paymentsActionManager = paymentsActionManager;
        this.paymentCurrencyFactory = paymentCurrencyFactory;
        this.paymentsLifecycleManager = paymentsLifecycleManager;
        this.connectivityStateProvider = connectivityStateProvider;
        this.paymentIqResponseListener = paymentIqResponseListener;
        this.paymentMerchantAccountSetup = paymentMerchantAccountSetup;
    }

    /**
     * The request is not read here; it is handed unchanged to MerchantDetailsCallback together
     * with this view model. Each call builds a new loading config and a new fetcher, with no check
     * for a fetch already under way.
     */
    public final void fetchMerchantDetails(MerchantDetailsRequest data) {
        LoadingDialogConfig loadingConfig = new LoadingDialogConfig(5);
        loadingConfig.showProgress = true;
        loadingConfig.messageResId = R.string.payments_loading;
        // The loading state is updated before the fetcher is started, so the progress message is
        // already in place when the fetch begins.
        this.loadingState.update(loadingConfig);
        // The fetcher gets the application from waContext and the helper-typed currency factory,
        // not the PaymentCurrencyFactory that went to the superclass.
        new MerchantDetailsFetcher(this.waContext.application, this.globalUI, this.paymentsActionManager, this.paymentCurrencyFactory, this.paymentIqResponseListener, new MerchantDetailsCallback(this, data)).start();
    }
}
