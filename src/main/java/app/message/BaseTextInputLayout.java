/*
 * Base for a TextInputLayout that creates its component wrapper during construction; no injection
 * method is called here.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseTextInputLayout extends TextInputLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected = true;

    public BaseTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Called only so the wrapper exists from construction on; the returned component is
        // discarded.
        generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        // First call creates the wrapper; later calls reuse it.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
