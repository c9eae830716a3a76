/*
 * Declares one abstract inject method per service type for a generated component to implement.
 * Each method takes an already created service and fills in what it needs. The methods are
 * independent: they share no state and need no call order. The concrete inject overload lets code
 * that knows only the ProfiloUploadService type call through without naming the specific method.
 */
package app.message;

import com.whatsapp.AlarmService;
import com.whatsapp.ExternalMediaManager;
import com.whatsapp.appwidget.WidgetService;
import com.whatsapp.backup.google.GoogleBackupService;
import com.whatsapp.contact.sync.ContactsSyncAdapterService;
import com.whatsapp.data.ConversationDeleteService;
import com.whatsapp.location.LocationSharingService;
import com.whatsapp.media.transcode.MediaTranscodeService;
import com.whatsapp.messaging.MessageService;
import com.whatsapp.migration.android.integration.service.GoogleMigrateService;
import com.whatsapp.notification.AndroidWear;
import com.whatsapp.notification.DirectReplyService;
import com.whatsapp.perf.ProfiloUploadService;
import com.whatsapp.push.GcmListenerService;
import com.whatsapp.push.RegistrationIntentService;
import com.whatsapp.schedulers.alarm.SchedulerExperimentAlarmService;
import com.whatsapp.schedulers.job.SchedulerExperimentJobService;
import com.whatsapp.service.BackgroundMediaControlService;
import com.whatsapp.service.GcmFGService;
import com.whatsapp.service.MDSyncService;
import com.whatsapp.service.UnsentMessagesNetworkAvailableJob;
import com.whatsapp.service.WebClientService;
import com.whatsapp.util.crash.ExceptionsUploadService;
import com.whatsapp.voipcalling.SelfManagedConnectionService;
import com.whatsapp.voipcalling.VoiceFGService;

/**
 * The services' component: one inject method a service, each setting the members that its service
 * reads. ProfiloUploadService's base asks for it by the service's type.
 */
public abstract class ServiceInjectorBase {

    /**
     * A subclass must implement every abstract method here, so adding a service means adding its
     * method and its implementation together.
     */
    public abstract void injectAlarmService(AlarmService instance);

    public abstract void injectExternalMediaManager(ExternalMediaManager instance);

    public abstract void injectWidgetService(WidgetService instance);

    public abstract void injectGoogleBackupService(GoogleBackupService instance);

    public abstract void injectContactsSyncAdapterService(ContactsSyncAdapterService instance);

    public abstract void injectConversationDeleteService(ConversationDeleteService instance);

    public abstract void injectLocationSharingService(LocationSharingService instance);

    public abstract void injectMediaTranscodeService(MediaTranscodeService instance);

    public abstract void injectMessageService(MessageService instance);

    public abstract void injectGoogleMigrateService(GoogleMigrateService instance);

    public abstract void injectAndroidWear(AndroidWear instance);

    public abstract void injectDirectReplyService(DirectReplyService instance);

    public abstract void injectProfiloUploadService(ProfiloUploadService instance);

    public abstract void injectGcmListenerService(GcmListenerService instance);

    public abstract void injectRegistrationIntentService(RegistrationIntentService instance);

    public abstract void injectSchedulerExperimentAlarmService(SchedulerExperimentAlarmService instance);

    public abstract void injectSchedulerExperimentJobService(SchedulerExperimentJobService instance);

    public abstract void injectBackgroundMediaControlService(BackgroundMediaControlService instance);

    public abstract void injectGcmFGService(GcmFGService instance);

    public abstract void injectMDSyncService(MDSyncService instance);

    public abstract void injectUnsentMessagesNetworkAvailableJob(UnsentMessagesNetworkAvailableJob instance);

    /**
     * WaBaseFgService is the only service here that comes from this package rather than an import.
     */
    public abstract void injectWaBaseFgService(WaBaseFgService instance);

    public abstract void injectWebClientService(WebClientService instance);

    public abstract void injectExceptionsUploadService(ExceptionsUploadService instance);

    public abstract void injectSelfManagedConnectionService(SelfManagedConnectionService instance);

    public abstract void injectVoiceFGService(VoiceFGService instance);

    /**
     * Forwards to injectProfiloUploadService, so a subclass implements only that abstract method
     * and callers of inject reach it too.
     */
    public void inject(ProfiloUploadService instance) {
        injectProfiloUploadService(instance);
    }
}
