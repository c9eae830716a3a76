/*
 * Abstract factory in which subclasses build the ViewModelBase for the model class asked.
 */
package app.message;

/**
 * Makes a payment screen's view model from the payment component.
 */
public abstract class PaymentViewModelFactory {
    public abstract ViewModelBase create(Class modelClass);
}
