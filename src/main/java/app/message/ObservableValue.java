package app.message;

/**
 * The selected product id of a catalog list, told to its product rows.
 */
public class ObservableValue extends ObservableData {
}
