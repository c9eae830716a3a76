/*
 * Base frame layout that resolves its component while it is being constructed. It builds a
 * ComponentContextWrapper around itself lazily and asks it for the component. The injected flag
 * stops the three-argument constructor from resolving a second time.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ComponentFrameLayout extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentFrameLayout(Context context) {
        super(context);
        // This constructor always injects.
        this.injected = true;
        generatedComponent();
    }

    public ComponentFrameLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, 0);
        // Resolve the component only once per instance
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The wrapper is created on the first call and reused afterwards, so repeated calls share
        // one instance.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
