/*
 * A single component is created lazily. Building it resolves every service below at once, in
 * declaration order, because field initializers run during construction. Consumers then read the
 * public final fields directly, and no getter runs again afterwards. Several field names differ
 * from the types they hold, such as time, coreMessageStore, contactManager and systemServices, so
 * go by each field's type rather than its name.
 */
package app.message;

/**
 * What the Brazil payment screens' view models are made from: the app's services and the payment
 * ones, made once.
 */
public class BrazilPaymentComponent {
    public static volatile BrazilPaymentComponent instance;

    /**
     * Initializers run top to bottom, so a getInstance further down can rely on the singletons
     * above it already existing.
     */
    public final AuthProvider time = AuthProvider.getInstance();
    public final GlobalUi globalUI = GlobalUi.getInstance();
    public final MeManager meManager = MeManager.getInstance();
    /**
     * This field and connectivityStateProvider read an INSTANCE field as it stands when this
     * component is built, rather than calling getInstance.
     */
    public final AppContext waContext = AppContext.INSTANCE;
    public final ExecutorSupplier waWorkers = ExecutorHolder.getInstance();
    public final PaymentStore paymentStore = PaymentStore.getInstance();
    public final PaymentDeviceId paymentDeviceId = PaymentDeviceId.getInstance();
    public final PaymentsManager paymentsManager = PaymentsManager.getInstance();
    public final ConnectionState coreMessageStore = ConnectionState.getInstance();
    public final BrazilBloksHelper brazilBloksHelper = BrazilBloksHelper.getInstance();
    public final PaymentSharedPrefs paymentSharedPrefs = PaymentSharedPrefs.getInstance();
    public final PaymentsActionManager paymentsActionManager = PaymentsActionManager.getInstance();
    public final PaymentCurrencyFactoryHelper paymentCurrencyFactoryHelper = PaymentCurrencyFactoryHelper.getInstance();
    public final PaymentCurrencyFactory paymentCurrencyFactory = PaymentCurrencyFactory.getInstance();
    public final PaymentsLifecycleManager paymentsLifecycleManager = PaymentsLifecycleManager.getInstance();
    public final DefaultFlags connectivityStateProvider = DefaultFlags.INSTANCE;
    public final PaymentIqResponseListener paymentIqResponseListener = PaymentIqResponseListener.getInstance();
    public final PaymentMerchantAccountSetup paymentMerchantAccountSetup = PaymentMerchantAccountSetup.getInstance();
    public final PaymentsUtils paymentsUtils = PaymentsUtils.getInstance();
    public final AnalyticsLogger contactManager = AnalyticsLogger.getInstance();
    public final ChatLockManager systemServices = ChatLockManager.getInstance();
    public final MessageFormatter whatsAppLocale = MessageFormatter.getInstance();
    /**
     * BlockListManager.getInstance reads AppContext.instance's context, so building this component
     * also opens the block list preferences.
     */
    public final BlockListManager blockListManager = BlockListManager.getInstance();
    public final PaymentStatusUtils paymentStatusUtils = PaymentStatusUtils.getInstance();
    public final PaymentAccountSetup paymentAccountSetup = PaymentAccountSetup.getInstance();
    public final PaymentsGatingManager paymentsGatingManager = PaymentsGatingManager.getInstance();
    public final PaymentTransactionStore paymentTransactionStore = PaymentTransactionStore.getInstance();
    public final PaymentTransactionActions paymentTransactionActions = PaymentTransactionActions.getInstance();
    public final PaymentTransactionObservers paymentTransactionObservers = PaymentTransactionObservers.getInstance();

    /**
     * The first call pays for every getInstance in the field list, and it does so under the class
     * lock.
     */
    public static BrazilPaymentComponent getInstance() {
        if (instance == null) {
            synchronized (BrazilPaymentComponent.class) {
                if (instance == null) {
                    instance = new BrazilPaymentComponent();
                }
            }
        }
        return instance;
    }
}
