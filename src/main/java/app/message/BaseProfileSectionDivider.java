/*
 * Base for the profile section divider that injects its dependencies once during construction,
 * through a lazily created ComponentContextWrapper's component.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.whatsapp.biz.profile.profileedit.ProfileSectionDivider;

public abstract class BaseProfileSectionDivider extends LinearLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public BaseProfileSectionDivider(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The defStyleAttr argument is not passed on; the superclass always receives 0.
        super(context, attributeSet, 0);
        // Runs injection at most once per instance; the cast requires the runtime class to be a
        // ProfileSectionDivider.
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) generatedComponent()).injectProfileSectionDivider((ProfileSectionDivider) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created on the first call and then reused for every later call.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
