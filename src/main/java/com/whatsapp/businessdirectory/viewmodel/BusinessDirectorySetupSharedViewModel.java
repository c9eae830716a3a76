/*
 * Holds the state of the directory setup flow shared by its three steps. step picks the page
 * shown, and each step's LiveData carries what its fragment displays. onEducationContinue gathers
 * the user's own contact and loads the business profile, onHoursSet saves edited hours and reloads
 * that profile, and onReviewContinue leads to the CNPJ step. onCnpjChanged and submit check the
 * CNPJ with isValidCnpj and send it with DirectorySetupRequest. Progress is reported through
 * cnpjFields, a final status through finished, and failures through cnpjDialog and uiEvents.
 */
package com.whatsapp.businessdirectory.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.Business5.R;
import com.whatsapp.util.Log;

import app.message.BusinessProfile;
import app.message.BusinessProfileRequest;
import app.message.BusinessProfileStore;
import app.message.ClockProvider;
import app.message.ContactEntry;
import app.message.DialogEvent;
import app.message.DirectoryAnalytics;
import app.message.DirectoryApi;
import app.message.DirectoryLocationHelper;
import app.message.DirectorySettings;
import app.message.DirectorySetupRequest;
import app.message.DirectoryStatus;
import app.message.GlobalUi;
import app.message.IqListener;
import app.message.MeManager;
import app.message.MessageClient;
import app.message.MessageSender;
import app.message.ParcelableRecord;
import app.message.ProfileManager;
import app.message.PushNameManager;
import app.message.SavedState;
import app.message.TaskRunner;
import app.message.UiEvent;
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
    /** The setup step shown: 0 education, 1 profile review, 2 CNPJ. */
    public final MutableLiveData<Integer> step = new MutableLiveData<>();
    /** 12: the photo privacy dialog; 13: the caller should load the status again. */
    public final MutableLiveData<UiEvent> uiEvents = new MutableLiveData<>();
    /**
     * Set only when the setup request succeeds, and then with the status the server returned.
     */
    public final MutableLiveData<DirectoryStatus> finished = new MutableLiveData<>();
    /**
     * Starts at false, so the review's continue waits until the education step has been passed.
     */
    public final MutableLiveData<Boolean> educationCompleted = new MutableLiveData<>(false);
    public final MutableLiveData<String> businessName = new MutableLiveData<>();
    public final MutableLiveData<ContactEntry> ownContact = new MutableLiveData<>();
    /** The business profile to review; one with no parts when the server has none. */
    public final MutableLiveData<BusinessProfile> profile = new MutableLiveData<>();
    /** The CNPJ digits still missing. */
    public final MutableLiveData<Integer> cnpjCount = new MutableLiveData<>(14);
    /** 1/2 continue off/on, 3 error cleared, 4 error shown, 9 sending, 6 sent. */
    public final MutableLiveData<UiEvent> cnpjFields = new MutableLiveData<>();
    public final MutableLiveData<DialogEvent> cnpjDialog = new MutableLiveData<>();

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

    /**
     * Sets the first step only when none is held, so a second call on a recreated screen keeps the
     * step the user had reached.
     */
    public void start() {
        if (step.getValue() == null) {
            step.setValue(0);
        }
    }

    /** The education was read: the profile review comes next. */
    public void onEducationContinue() {
        educationCompleted.setValue(true);
        // The user's own contact is built fresh each time from the current jid and push name.
        ContactEntry me = new ContactEntry();
        me.jid = MeManager.getInstance().getJid();
        me.displayName = PushNameManager.getInstance().getName();
        ownContact.setValue(me);
        businessName.setValue(me.displayName);
        // The profile loads asynchronously, so the review step shown next may first appear without
        // it.
        loadProfile();
        step.setValue(1);
    }

    public void loadProfile() {
        // postValue hands the result to the main thread, so this works on whatever thread the
        // callback runs. A null result becomes a profile with all eight parts null. An error is
        // only logged and leaves profile as it was.
        BusinessProfileRequest.get(MessageClient.getInstance(), loaded -> profile.postValue(loaded != null ? (BusinessProfile) loaded
                : new BusinessProfile(null, null, null, null, null, null, null, null)), error -> Log.w("directory-setup/no profile to review: " + error));
    }

    /** The hours that the hours editor handed back: kept in the profile, which is reviewed again. */
    public void onHoursSet(ParcelableRecord record) {
        // Only a successful save reloads the profile; a failed save is logged and the review keeps
        // the old hours.
        BusinessProfileRequest.setHours(MessageClient.getInstance(), record, saved -> loadProfile(), error -> Log.w("directory-setup/hours not saved: " + error));
    }

    public void onReviewContinue() {
        step.setValue(2);
    }

    /** The photo row asks to check who may see the photo. */
    public void onPhotoClicked() {
        // Event 12 is picked up by the review fragment's PhotoPrivacyDialogConsumer.
        uiEvents.setValue(new UiEvent(12));
    }

    public void onCnpjChanged(String text) {
        // Non-digits are dropped, so "12.345.678/0001-95" counts as 14 digits.
        int digits = text.replaceAll("\\D", "").length();
        // Clamped at 0, so more than 14 digits never gives a negative count; 16 digits give 0.
        cnpjCount.setValue(Math.max(0, 14 - digits));
        // setValue dispatches at once, so an active observer sees the error-cleared event 3 and
        // then the button state, in that order, not just the last value.
        cnpjFields.setValue(new UiEvent(3));
        // Only exactly 14 digits enable continue; 13 or 15 digits send event 1.
        cnpjFields.setValue(new UiEvent(digits == 14 ? 2 : 1));
    }

    /** Sends the listing with a valid CNPJ; an invalid one shows the error. */
    public void submit(String text) {
        // Formatting is stripped the same way as in onCnpjChanged, so the request carries only the
        // digits.
        String cnpj = text.replaceAll("\\D", "");
        // Fourteen digits with wrong check digits fail here: nothing is sent and event 4 shows the
        // error.
        if (!isValidCnpj(cnpj)) {
            cnpjFields.setValue(new UiEvent(4));
            return;
        }
        // Event 9 shows the sending state, and each outcome below ends it with event 6.
        cnpjFields.setValue(new UiEvent(9));
        new DirectorySetupRequest(cnpj, GlobalUi.getInstance(), MessageClient.getInstance()).sendRequest(new IqListener() {
            @Override
            public void onResult(Object result) {
                // Progress ends before the status is published, so observers of finished see the
                // sending state already cleared.
                cnpjFields.setValue(new UiEvent(6));
                finished.setValue((DirectoryStatus) result);
            }

            @Override
            public void onError(int code) {
                cnpjFields.setValue(new UiEvent(6));
                // On an error, event 13 signals that the status should be loaded again; a timeout
                // sends no such event.
                uiEvents.setValue(new UiEvent(13));
                cnpjDialog.setValue(new DialogEvent(application.getString(R.string.biz_dir_setup_error_title),
                        application.getString(R.string.biz_dir_setup_error_message), 0));
            }

            @Override
            public void onTimeout() {
                cnpjFields.setValue(new UiEvent(6));
                cnpjDialog.setValue(new DialogEvent(application.getString(R.string.biz_dir_setup_error_title),
                        application.getString(R.string.biz_dir_status_error_message), 1));
            }
        });
    }

    /** A CNPJ has 14 digits, the last two being its mod-11 check digits, and not all digits alike. */
    public static boolean isValidCnpj(String cnpj) {
        // The pattern demands exactly 14 characters, all digits. A string of one repeated digit is
        // refused before any arithmetic.
        if (!cnpj.matches("\\d{14}") || cnpj.chars().distinct().count() == 1) {
            return false;
        }
        // Check digit 12 is computed from the first 12 digits, and check digit 13 from the first
        // 13, which include check digit 12.
        return checkDigit(cnpj, 12) == cnpj.charAt(12) - '0' && checkDigit(cnpj, 13) == cnpj.charAt(13) - '0';
    }

    private static int checkDigit(String cnpj, int length) {
        int sum = 0;
        // Weights start at length - 7 and fall to 2, then restart at 9. For length 12 they run
        // 5,4,3,2,9,8,7,6,5,4,3,2; for length 13 they start at 6.
        int weight = length - 7;
        for (int i = 0; i < length; i++) {
            sum += (cnpj.charAt(i) - '0') * weight;
            weight = weight == 2 ? 9 : weight - 1;
        }
        int rest = sum % 11;
        // A rest of 0 or 1 gives check digit 0, and any other rest r gives 11 - r. For
        // 112223330001 the sum is 5+4+6+4+18+24+21+18+0+0+0+2 = 102, the rest is 3, and the check
        // digit is 8.
        return rest < 2 ? 0 : 11 - rest;
    }
}
