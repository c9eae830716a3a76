/*
 * Gives Remove its own lazily created ComponentManager and injects Remove's members once in
 * onCreate, before the superclass onCreate, using the component that manager generates.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.support.Remove;

public abstract class RemoveBase extends WaFragmentActivity implements ComponentProvider {

    public boolean injected = false;

    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully constructed manager.
     */
    public volatile ComponentManager component;

    @Override
    public ViewModelFactory createComponentManager() {
        return NullChecks.viewModelFactoryOf(this);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!injected) {
            injected = true;
            // This local shadows the field of the same name and holds the generated component, not
            // the manager.
            LocationPickerComponent component
                    = (LocationPickerComponent) generatedComponent();
            component.inject((Remove) this);
        }
        super.onCreate(bundle);
    }
}
