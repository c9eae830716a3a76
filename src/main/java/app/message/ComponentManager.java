/*
 * Resolves the component for its owner context on every call; nothing is cached here.
 */
package app.message;

import android.app.Service;
import android.content.Context;

/**
 * Finds the app's component for a screen or a service: the screen component for a screen, the
 * service injector for a service. Both are made once, with the app's component.
 */
public final class ComponentManager {
    public final Context owner;

    public ComponentManager(Context owner) {
        this.owner = owner;
    }

    public Object generatedComponent() {
        AppComponentImpl app = AppComponentImpl.of(owner);
        // Any context that is not a Service, such as an activity, gets the screen component.
        return owner instanceof Service ? app.serviceInjector : app.screenComponent;
    }
}
