package app.message;

/**
 * Makes a payment screen's view model from the payment component.
 */
public abstract class ViewModelFactory2 {
    public abstract ViewModelBase create(Class modelClass);
}
