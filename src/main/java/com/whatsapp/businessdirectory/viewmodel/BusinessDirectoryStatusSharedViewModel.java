package com.whatsapp.businessdirectory.viewmodel;

import android.app.Application;

import app.message.AppContextInfo;
import app.message.DirectoryAnalytics;
import app.message.DirectoryApi;
import app.message.DirectoryClient;
import app.message.MessageSender;
import app.message.SavedState;
import app.message.TaskRunner;
import app.message.ViewModelBase;

/**
 * The view model of its screen, made by ViewModelProvider with the app's shared objects.
 */
public class BusinessDirectoryStatusSharedViewModel extends ViewModelBase {
    public final AppContextInfo appContextInfo;
    public final MessageSender messageSender;
    public final Application application;
    public final SavedState savedState;
    public final TaskRunner taskRunner;
    public final DirectoryClient directoryClient;
    public final DirectoryApi directoryApi;
    public final DirectoryAnalytics directoryAnalytics;

    public BusinessDirectoryStatusSharedViewModel(AppContextInfo appContextInfo, MessageSender messageSender, Application application, SavedState savedState, TaskRunner taskRunner, DirectoryClient directoryClient, DirectoryApi directoryApi, DirectoryAnalytics directoryAnalytics) {
        this.appContextInfo = appContextInfo;
        this.messageSender = messageSender;
        this.application = application;
        this.savedState = savedState;
        this.taskRunner = taskRunner;
        this.directoryClient = directoryClient;
        this.directoryApi = directoryApi;
        this.directoryAnalytics = directoryAnalytics;
    }
}
