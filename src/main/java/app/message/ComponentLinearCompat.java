/*
 * A LinearLayout base whose constructor sets up its component once, through a
 * ComponentContextWrapper created on demand and kept in componentManager.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ComponentLinearCompat extends LinearLayout implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentLinearCompat(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, 0);
        // In this class injected starts false, so the first pass through here sets it and triggers
        // generatedComponent; the check keeps the setup from running a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
    }

    /**
     * Creates the wrapper around this view only if none is stored yet, then delegates to it.
     */
    @Override
    public final Object generatedComponent() {
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        if(componentContextWrapper == null) {
            componentContextWrapper = new ComponentContextWrapper(this);
            this.componentManager = componentContextWrapper;
        }
        return componentManager.generatedComponent();
    }

}
