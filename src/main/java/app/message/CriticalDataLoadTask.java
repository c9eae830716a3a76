/*
 * Runs the load outside the lock, then sets criticalData and calls notifyAll while holding the
 * store's monitor. notifyAll requires that monitor, and holding it lets threads waiting on the
 * store see the new value once they wake.
 */
package app.message;

/**
 * Loads the critical data file on the store's executor and wakes the readers waiting for it.
 */
public class CriticalDataLoadTask implements Runnable {
    public final BusinessCriticalDataStore store;

    public CriticalDataLoadTask(BusinessCriticalDataStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        VNameCertData data = this.store.loadCriticalData();
        synchronized (this.store) {
            this.store.criticalData = data;
            this.store.notifyAll();
        }
    }
}
