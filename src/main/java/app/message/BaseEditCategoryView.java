/*
 * Base for the category-editing view that injects its dependencies once during construction,
 * through the component obtained from a lazily created ComponentContextWrapper.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.whatsapp.biz.profile.category.categoryedit.EditCategoryView;

public abstract class BaseEditCategoryView extends RelativeLayout implements ComponentProvider {
    public ComponentContextWrapper componentManager;
    public boolean injected;

    public BaseEditCategoryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The flag limits injection to once per instance; the cast means only an EditCategoryView
        // may extend this class, or the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) generatedComponent()).injectEditCategoryView((EditCategoryView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The wrapper is created on the first call and reused, so every call asks the same
        // wrapper.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(this);
        }
        return this.componentManager.generatedComponent();
    }
}
