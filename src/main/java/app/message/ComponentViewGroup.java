/*
 * A ViewGroup base that gets its component during construction from a ComponentContextWrapper,
 * which is built the first time it is needed; the initializer sets injected first.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ComponentViewGroup extends ViewGroup implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    {
        this.injected = true;
    }

    public ComponentViewGroup(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        generatedComponent();
    }

    /**
     * Builds the wrapper once, keeps it in componentManager, and returns whatever that wrapper
     * generates.
     */
    @Override
    public final Object generatedComponent() {
        ComponentContextWrapper manager = this.componentManager;
        if(manager == null) {
            manager = new ComponentContextWrapper(this);
            this.componentManager = manager;
        }
        return componentManager.generatedComponent();
    }
}
