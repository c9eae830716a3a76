/*
 * Frame layout for the rich quick-reply preview. During inflation it obtains AppComponent, once
 * per instance, from a lazily created ComponentContextWrapper and injects the
 * RichQuickReplyPreviewContainer subclass.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.whatsapp.quickreply.RichQuickReplyPreviewContainer;

public abstract class RichQuickReplyPreviewFrame extends FrameLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public RichQuickReplyPreviewFrame(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, 0);
        // Inject dependencies only once per instance
        if (!this.injected) {
            // The flag is set first. Casting this requires the concrete view to be a
            // RichQuickReplyPreviewContainer; otherwise ClassCastException ends construction.
            this.injected = true;
            ((AppComponent) generatedComponent()).injectRichQuickReplyPreviewContainer((RichQuickReplyPreviewContainer) this);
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
