/*
 * Keeps six collaborators for the ban report screen: the worker executor, the appeal, status and
 * info requests, the logger and the report store. Each is set once by the constructor and exposed
 * as a public final field.
 */
package com.whatsapp.registration.report;

import app.message.BanAppealRequest;
import app.message.BanInfoRequest;
import app.message.BanReportLogger;
import app.message.BanStatusRequest;
import app.message.ReportStore;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BanReportViewModel extends ViewModelBase {
    public final WorkerExecutor workerExecutor;
    public final BanAppealRequest banAppealRequest;
    public final BanReportLogger banReportLogger;
    public final BanStatusRequest banStatusRequest;
    public final BanInfoRequest banInfoRequest;
    public final ReportStore reportStore;

    /**
     * Stores every collaborator exactly as the caller passed it; no argument is checked, so a null
     * is kept as null.
     */
    public BanReportViewModel(WorkerExecutor workerExecutor, BanAppealRequest banAppealRequest, BanReportLogger banReportLogger, BanStatusRequest banStatusRequest, BanInfoRequest banInfoRequest, ReportStore reportStore) {
        this.workerExecutor = workerExecutor;
        this.banAppealRequest = banAppealRequest;
        this.banReportLogger = banReportLogger;
        this.banStatusRequest = banStatusRequest;
        this.banInfoRequest = banInfoRequest;
        this.reportStore = reportStore;
    }
}
