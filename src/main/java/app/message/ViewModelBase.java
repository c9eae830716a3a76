package app.message;

import androidx.lifecycle.ViewModel;

/**
 * A screen's view model, kept across configuration changes.
 */
public class ViewModelBase extends ViewModel {
}
