/*
 * Base layout that creates its component wrapper on first use and injects itself through the app
 * component while it is being constructed.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.whatsapp.preference.WaDateTimeView;

public abstract class GeneratedLinearLayout extends LinearLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean inject;

    @Override
    public final Object generatedComponent() {
        // The wrapper is built on the first call and reused on every later call.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }

    public GeneratedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is set before injecting, so the injection step is not repeated.
        if (!this.inject) {
            this.inject = true;
            ((AppComponent) generatedComponent()).inject((WaDateTimeView) this);
        }
    }
}
