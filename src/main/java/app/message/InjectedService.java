/*
 * Lazily builds one ComponentManager per service instance and uses the component it produces to
 * inject the service once in onCreate, before the base class's onCreate runs.
 */
package app.message;

import com.whatsapp.perf.ProfiloUploadService;

public abstract class InjectedService extends BaseService implements ProxyService {
    public volatile ComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;
    
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock; the volatile field makes the fully built manager visible
        // to other threads, so at most one manager is created.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        
        return component.generatedComponent();
    }
    
    
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).inject((ProfiloUploadService)this);
        }
        super.onCreate();
    }
}
