/*
 * Extends FragmentActivity and gets each screen's view-model factory by passing the activity to
 * NullChecks.viewModelFactoryOf.
 */
package app.message;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's screens.
 */
public class WaFragmentActivity extends FragmentActivity {
    /**
     * The factory of this screen's view models: the app's view-model provider for this screen.
     */
    public ViewModelFactory createComponentManager() {
        return NullChecks.viewModelFactoryOf(this);
    }
}
