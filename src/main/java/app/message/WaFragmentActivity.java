package app.message;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's screens.
 */
public class WaFragmentActivity extends FragmentActivity {
    /**
     * The factory of this screen's view models: by default each is made by its no-argument
     * constructor.
     */
    public ViewModelFactory createComponentManager() {
        return modelClass -> {
            try {
                return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + modelClass, e);
            }
        };
    }
}
