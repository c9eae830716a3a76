/*
 * Holds one row view model in a final field.
 */
package app.message;

public final class ViewModelHolder {

    public final RowViewModel viewModel;

    public ViewModelHolder(final RowViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
