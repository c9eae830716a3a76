/*
 * On the first onCreate, injects an executor supplier, the job scheduler and the experiment job
 * scheduler from the service component, before the base service's onCreate runs.
 */
package com.whatsapp.schedulers.job;

import app.message.BaseService;
import app.message.ExecutorSupplier;
import app.message.ExperimentJobScheduler;
import app.message.JobScheduler;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class SchedulerExperimentJobService extends BaseService {

    /**
     * Set before injecting, so repeated onCreate calls on this instance skip the injection.
     */
    public boolean injected;
    public ExecutorSupplier executor;
    public JobScheduler jobScheduler;
    public ExperimentJobScheduler experimentJobScheduler;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectSchedulerExperimentJobService(this);
        }
        super.onCreate();
    }
}
