/*
 * Base view model for payment screens. Its constructor sets, once, final fields for the lifecycle
 * owner, the GlobalUi, the ExecutorSupplier workers and the payment store, manager and currency
 * factory. It does no work of its own; subclasses read these fields directly.
 */
package app.message;

/**
 * A payment screen's view model: the screen it works for and the payment services it uses.
 */
public class BaseViewModel extends ViewModelBase {
    public final LifecycleHost owner;
    public final GlobalUi globalUi;
    public final ExecutorSupplier workers;
    public final PaymentStore paymentStore;
    public final PaymentsManager paymentsManager;
    public final PaymentCurrencyFactory currencyFactory;

    public BaseViewModel(LifecycleHost owner, GlobalUi globalUi, ExecutorSupplier workers, PaymentStore paymentStore, PaymentsManager paymentsManager, PaymentCurrencyFactory currencyFactory) {
        this.owner = owner;
        this.globalUi = globalUi;
        this.workers = workers;
        this.paymentStore = paymentStore;
        this.paymentsManager = paymentsManager;
        this.currencyFactory = currencyFactory;
    }
}
