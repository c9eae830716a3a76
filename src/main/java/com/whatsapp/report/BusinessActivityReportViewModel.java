package com.whatsapp.report;

import app.message.ActivityReportStore;
import app.message.AppContext;
import app.message.ClockProvider;
import app.message.MessageSender;
import app.message.ReportDeleteTask;
import app.message.ReportDownloadTask;
import app.message.ReportExportTask;
import app.message.ReportStore;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BusinessActivityReportViewModel extends ViewModelBase {
    public final MessageSender messageSender;
    public final AppContext appContext;
    public final WorkerExecutor workerExecutor;
    public final ClockProvider clockProvider;
    public final ReportStore reportStore;
    public final ActivityReportStore activityReportStore;
    public final ReportExportTask reportExportTask;
    public final ReportDeleteTask reportDeleteTask;
    public final ReportDownloadTask reportDownloadTask;

    public BusinessActivityReportViewModel(MessageSender messageSender, AppContext appContext, WorkerExecutor workerExecutor, ClockProvider clockProvider, ReportStore reportStore, ActivityReportStore activityReportStore, ReportExportTask reportExportTask, ReportDeleteTask reportDeleteTask, ReportDownloadTask reportDownloadTask) {
        this.messageSender = messageSender;
        this.appContext = appContext;
        this.workerExecutor = workerExecutor;
        this.clockProvider = clockProvider;
        this.reportStore = reportStore;
        this.activityReportStore = activityReportStore;
        this.reportExportTask = reportExportTask;
        this.reportDeleteTask = reportDeleteTask;
        this.reportDownloadTask = reportDownloadTask;
    }
}
