package app.message;

/**
 * The view model of one list row.
 */
public class RowViewModel extends ViewModelBase {
}
