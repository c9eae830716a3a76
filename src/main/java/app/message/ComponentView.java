/*
 * A plain View base, built from a context alone, that asks for its component in the constructor
 * through a lazily created ComponentContextWrapper.
 */
package app.message;

import android.content.Context;
import android.view.View;

public abstract class ComponentView extends View implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    {
        this.injected = true;
    }

    public ComponentView(final Context context) {
        super(context);
        generatedComponent();
    }

    /**
     * The first call stores a wrapper around this view, and later calls reuse it.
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
