package app.message;

import android.view.View;

import java.lang.reflect.Proxy;

/**
 * Finds the app's component for a view. Until the injection area lands, a component that injects
 * nothing.
 */
public final class ComponentContextWrapper {
    public final View view;

    public ComponentContextWrapper(View view) {
        this.view = view;
    }

    public Object generatedComponent() {
        return Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class[]{AppComponent.class}, (proxy, method, args) -> null);
    }
}
