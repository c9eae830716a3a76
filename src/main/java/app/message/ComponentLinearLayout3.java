/*
 * A LinearLayout base that builds its component in the constructor, guarded by the injected flag,
 * through a ComponentContextWrapper that is created lazily and stored in componentManager.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ComponentLinearLayout3 extends LinearLayout implements ComponentProvider {

    public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentLinearLayout3(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, 0);
        // Because injected is only set here, this check stops the setup from running a second time
        // on the same instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
    }

    /**
     * Creates the wrapper on the first call and hands every call on to it.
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
