package com.whatsapp.group;

import app.message.AnalyticsLogger;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class GroupSettingsViewModel extends ViewModelBase {
    public final WorkerExecutor workerExecutor;
    public final AnalyticsLogger analyticsLogger;

    public GroupSettingsViewModel(WorkerExecutor workerExecutor, AnalyticsLogger analyticsLogger) {
        this.workerExecutor = workerExecutor;
        this.analyticsLogger = analyticsLogger;
    }
}
