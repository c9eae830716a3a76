/*
 * Injects the alarm scheduler and the job scheduler from the app's service component once, before
 * the base service's onCreate runs.
 */
package com.whatsapp.schedulers.alarm;

import app.message.BaseService;
import app.message.ExperimentAlarmScheduler;
import app.message.JobScheduler;
import app.message.ServiceInjectorBase;

/**
 * A background service of the app; it injects its members from the app's service component when
 * created.
 */
public class SchedulerExperimentAlarmService extends BaseService {

    /**
     * Guards injection, so a second onCreate on the same instance doesn't inject again.
     */
    public boolean injected;
    public ExperimentAlarmScheduler experimentAlarmScheduler;
    public JobScheduler jobScheduler;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjectorBase) generatedComponent()).injectSchedulerExperimentAlarmService(this);
        }
        super.onCreate();
    }
}
