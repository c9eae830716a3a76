/*
 * Base for the profile form text field that injects its dependencies into a FormFieldText through
 * a component from a lazily created ComponentContextWrapper.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.whatsapp.biz.profile.profileedit.FormFieldText;

public abstract class BaseFormFieldText extends RelativeLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public BaseFormFieldText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectDependencies();
    }

    /**
     * Public and callable again, but the injected flag makes every call after the first do
     * nothing.
     */
    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) generatedComponent()).injectFormFieldText((FormFieldText) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created once on first use; later calls reuse it, so the component comes from the same
        // wrapper each time.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
