package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class ComponentLinearLayout extends LinearLayout implements ComponentProvider {
    @Nullable public ComponentContextWrapper componentManager;
    public boolean injected;

    public ComponentLinearLayout(final Context context,
                                 @Nullable final AttributeSet attrs,
                                 final int defStyleAttr,
                                 final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Guards against creating the component twice if a subclass constructor path already set
        // the flag.
        if (!injected) {
            injected = true;
            // Create the component once, on first construction.
            generatedComponent();
        }
    }

    // Implements ComponentProvider.
    @Override
    public final Object generatedComponent() {
        // Lazily creates the wrapper on first call and reuses it afterwards, so every call returns
        // the same wrapper's component.
        final ComponentContextWrapper existingManager;
        if ((existingManager = componentManager) == null) {
            return (componentManager =
                    new ComponentContextWrapper(this))
                            .generatedComponent();
        } else {
            return existingManager.generatedComponent();
        }
    }
}
