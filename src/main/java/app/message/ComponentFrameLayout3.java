/*
 * A FrameLayout base that fetches its component as soon as it is constructed, through a
 * ComponentContextWrapper held in componentManager; the initializer sets injected before the
 * constructor body runs.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ComponentFrameLayout3 extends FrameLayout implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    {
        this.injected = true;
    }

    public ComponentFrameLayout3(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        generatedComponent();
    }

    /**
     * Wraps this view in a new wrapper on the first call, keeps it in the field, and reuses it on
     * later calls.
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
