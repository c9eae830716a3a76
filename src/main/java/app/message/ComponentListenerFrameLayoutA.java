/*
 * Frame layout whose constructor injects dependencies into the concrete view. It gets the injector
 * by casting to AppComponent the component that a lazily built ComponentContextWrapper supplies,
 * and the injected flag limits this to one pass.
 */
package app.message;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class ComponentListenerFrameLayoutA extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentListenerFrameLayoutA(Context context) {
        super(context, null, 0);
        // Inject dependencies only once per instance
        if (!this.injected) {
            // The flag is set before injecting. The cast of this only succeeds when the concrete
            // subclass is a QuickReplyListenerA; otherwise construction throws ClassCastException.
            this.injected = true;
            ((AppComponent) generatedComponent()).injectQuickReplyListenerA((QuickReplyListenerA) this);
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
