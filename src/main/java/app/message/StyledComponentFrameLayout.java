/*
 * FrameLayout base, built from XML attributes, that creates its ComponentContextWrapper on the
 * first generatedComponent call and reuses it afterwards.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class StyledComponentFrameLayout extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper component;
    public boolean injected;

    public StyledComponentFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, -1);
        // The injected flag guards the single component request made during construction.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        ComponentContextWrapper componentContextWrapper = this.component;
        // Returns the cached wrapper's component when one exists; otherwise it builds and stores a
        // wrapper first.
        if (componentContextWrapper != null) {
            return componentContextWrapper.generatedComponent();
        }
        ComponentContextWrapper newComponent = new ComponentContextWrapper(this);
        this.component = newComponent;
        return newComponent.generatedComponent();
    }
}
