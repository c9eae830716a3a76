/*
 * Base for the app's services. generatedComponent creates one ComponentManager per service
 * instance on first use and returns that manager's component from then on. onBind returns null, so
 * a subclass that does not override it cannot be bound.
 */
package app.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Root of the app's services: each hands out the app's service component, made once, and binds to
 * nobody unless it says otherwise.
 */
public abstract class BaseService extends Service implements ProxyService {
    private ComponentManager component;

    @Override
    public Object generatedComponent() {
        if (component == null) {
            component = new ComponentManager(this);
        }
        return component.generatedComponent();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
