package com.whatsapp.businessdirectory.viewmodel;

import android.app.Application;

import app.message.BusinessProfileStore;
import app.message.ClockProvider;
import app.message.DirectoryAnalytics;
import app.message.DirectoryApi;
import app.message.DirectoryLocationHelper;
import app.message.DirectorySettings;
import app.message.MessageSender;
import app.message.ProfileManager;
import app.message.SavedState;
import app.message.TaskRunner;
import app.message.ViewModelBase;
import app.message.WorkerExecutor;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BusinessDirectorySetupSharedViewModel extends ViewModelBase {
    public final MessageSender messageSender;
    public final ProfileManager profileManager;
    public final WorkerExecutor workerExecutor;
    public final Application application;
    public final TaskRunner taskRunner;
    public final SavedState savedState;
    public final DirectorySettings directorySettings;
    public final ClockProvider clockProvider;
    public final BusinessProfileStore businessProfileStore;
    public final DirectoryApi directoryApi;
    public final DirectoryLocationHelper directoryLocationHelper;
    public final DirectoryAnalytics directoryAnalytics;

    public BusinessDirectorySetupSharedViewModel(MessageSender messageSender, ProfileManager profileManager, WorkerExecutor workerExecutor, Application application, TaskRunner taskRunner, SavedState savedState, DirectorySettings directorySettings, ClockProvider clockProvider, BusinessProfileStore businessProfileStore, DirectoryApi directoryApi, DirectoryLocationHelper directoryLocationHelper, DirectoryAnalytics directoryAnalytics) {
        this.messageSender = messageSender;
        this.profileManager = profileManager;
        this.workerExecutor = workerExecutor;
        this.application = application;
        this.taskRunner = taskRunner;
        this.savedState = savedState;
        this.directorySettings = directorySettings;
        this.clockProvider = clockProvider;
        this.businessProfileStore = businessProfileStore;
        this.directoryApi = directoryApi;
        this.directoryLocationHelper = directoryLocationHelper;
        this.directoryAnalytics = directoryAnalytics;
    }
}
