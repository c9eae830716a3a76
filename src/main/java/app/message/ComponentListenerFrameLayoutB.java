/*
 * On construction, obtains AppComponent from a ComponentContextWrapper created on demand around
 * this view. It then injects the view's QuickReplyListenerB members, guarded by the injected flag.
 */
package app.message;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ComponentListenerFrameLayoutB extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentListenerFrameLayoutB(Context context) {
        super(context, null, 0);
        // Inject dependencies only once per instance
        if (!this.injected) {
            // The flag is marked first. Casting this to QuickReplyListenerB requires the concrete
            // class to be one, or the constructor throws ClassCastException.
            this.injected = true;
            ((AppComponent) generatedComponent()).injectQuickReplyListenerB((QuickReplyListenerB) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
