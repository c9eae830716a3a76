/*
 * A FrameLayout base that asks for its component during construction; the component comes from a
 * ComponentContextWrapper that is created on first use and stored in componentManager.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ComponentFrameWrapper extends FrameLayout implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    {
        this.injected = true;
    }

    public ComponentFrameWrapper(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        generatedComponent();
    }

    /**
     * The wrapper is built once around this view, and every call then delegates to that same
     * wrapper.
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
