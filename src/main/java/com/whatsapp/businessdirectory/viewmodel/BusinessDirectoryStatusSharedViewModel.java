/*
 * Loads the business's directory status and publishes it to the status screen. loadStatus shows
 * progress through uiEvents and sends DirectoryStatusRequest. On the reply it hides progress and
 * then sets status, raises the forbidden event, or shows the failure dialog through dialogEvents.
 * onSetupResult reads the setup screen's result intent and either sets the returned status or
 * loads the status again.
 */
package com.whatsapp.businessdirectory.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.Business5.R;

import app.message.AppContextInfo;
import app.message.DirectoryAnalytics;
import app.message.DirectoryApi;
import app.message.DialogEvent;
import app.message.DirectoryClient;
import app.message.DirectoryStatus;
import app.message.DirectoryStatusRequest;
import app.message.GlobalUi;
import app.message.IqListener;
import app.message.MessageClient;
import app.message.MessageSender;
import app.message.SavedState;
import app.message.TaskRunner;
import app.message.UiEvent;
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
    /** The status the screen shows. */
    public final MutableLiveData<DirectoryStatus> status = new MutableLiveData<>();
    /** Progress (5 shown, 6 hidden) and the forbidden error (10). */
    public final MutableLiveData<UiEvent> uiEvents = new MutableLiveData<>();
    public final MutableLiveData<DialogEvent> dialogEvents = new MutableLiveData<>();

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

    /** Asks the server for the status, showing progress meanwhile. */
    public void loadStatus() {
        // Every listener path below sends 6 first, so progress never stays shown after a reply or
        // a timeout.
        uiEvents.setValue(new UiEvent(5));
        new DirectoryStatusRequest(GlobalUi.getInstance(), MessageClient.getInstance()).sendRequest(new IqListener() {
            @Override
            public void onResult(Object result) {
                uiEvents.setValue(new UiEvent(6));
                status.setValue((DirectoryStatus) result);
            }

            @Override
            public void onError(int code) {
                uiEvents.setValue(new UiEvent(6));
                // Code 403 gets its own event 10 and no dialog; every other error code, and a
                // timeout, share onFailed's dialog.
                if (code == 403) {
                    uiEvents.setValue(new UiEvent(10));
                } else {
                    onFailed();
                }
            }

            @Override
            public void onTimeout() {
                uiEvents.setValue(new UiEvent(6));
                onFailed();
            }
        });
    }

    private void onFailed() {
        // The third argument is 1 here, the same value as in the setup's timeout dialog.
        dialogEvents.setValue(new DialogEvent(application.getString(R.string.biz_dir_status_error_title),
                application.getString(R.string.biz_dir_status_error_message), 1));
    }

    /** Takes the setup screen's result: the status it ended with, or a request to load it again. */
    public void onSetupResult(Intent data) {
        // A null intent, from a setup that returned no data, changes nothing.
        if (data == null) {
            return;
        }
        // A status in the intent wins, and the reload flag is checked only when that status is
        // absent. A missing flag defaults to false, so then nothing happens.
        DirectoryStatus finalStatus = (DirectoryStatus) data.getSerializableExtra("business_directory_status");
        if (finalStatus != null) {
            status.setValue(finalStatus);
        } else if (data.getBooleanExtra("should_reload_status", false)) {
            loadStatus();
        }
    }
}
