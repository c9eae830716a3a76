package app.message;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame layout that creates its component wrapper during construction.
 */
public abstract class ComponentFrameLayout extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper component;
    /**
     * Starts true since the constructor always injects.
     */
    public boolean injected = true;

    public ComponentFrameLayout(Context context) {
        super(context);
        generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        ComponentContextWrapper componentContextWrapper = this.component;
        // The wrapper is created once and reused afterwards.
        if (componentContextWrapper == null) {
            componentContextWrapper = new ComponentContextWrapper(this);
            this.component = componentContextWrapper;
        }
        return componentContextWrapper.generatedComponent();
    }
}
