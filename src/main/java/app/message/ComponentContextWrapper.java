/*
 * Holds a view and, each time it is asked, resolves the generated component from the view's
 * context through EntryPoints.
 */
package app.message;

import android.view.View;

/**
 * Finds the app's component for a view, through the view's context.
 */
public final class ComponentContextWrapper {
    public final View view;

    public ComponentContextWrapper(View view) {
        this.view = view;
    }

    public Object generatedComponent() {
        return EntryPoints.fromContext(view.getContext());
    }
}
