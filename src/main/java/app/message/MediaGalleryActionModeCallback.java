/*
 * Adapts the shared gallery action mode to the media gallery activity: the selection map and the
 * live action mode are read from and written to that activity's fields. Preparing the mode hides
 * ten of the base menu items; destroying it releases the selection map, clears the activity's
 * references, and tells each page fragment that listens for selection that the selection has
 * ended.
 */
package app.message;

import android.view.Menu;

import com.whatsapp.gallery.MediaGalleryActivity;

import java.util.List;
import java.util.Map;

public class MediaGalleryActionModeCallback extends GalleryActionModeBase {
    public final MediaGalleryActivity activity;

    public MediaGalleryActionModeCallback(final MediaGalleryActivity galleryActivity, final BizActivityBase activity,
                                          final AbProps abProps, final GlobalUi globalUI, final Mentions mentions,
                                          final SmbMenus smbMenus, final MeManager meManager, final ExecutorSupplier waWorkers,
                                          final SmbStrings smbStrings, final PreferencesStore wamRuntime, final Preferences serverProps,
                                          final ContactCache syncManager, final WearConnector userActions, final SmbDrawables smbDrawables,
                                          final ActivityHelper activityUtils, final AnalyticsLogger contactManager, final DeepLinkHelper deepLinkHelper,
                                          final ChatLockManager systemServices, final ContactDisplayNameHelper waContactNames,
                                          final MessageFormatter whatsAppLocale, final GroupChatManager groupChatManager,
                                          final SmbLabelsManager smbLabelsManager, final SmbQuickReplyUtils smbQuickReplyUtils,
                                          final StarredMessageStore starredMessageStore, final ContactSync verifiedNameManager,
                                          final MediaDownloadManager mediaDownloadManager, final SyncStateStore companionDeviceManager,
                                          final SendMediaMessageManager sendMediaMessageManager,
                                          final ChatNavigator groupParticipantsManager, final WearStore sharedPreferencesFactory) {
        // The base class receives the second activity argument and every service; only the gallery
        // activity is kept here, as the owner of the selection state.
        super(activity, abProps, globalUI, mentions, smbMenus, meManager, waWorkers, smbStrings, wamRuntime, serverProps, syncManager, userActions, smbDrawables, activityUtils, contactManager, deepLinkHelper, systemServices, waContactNames, whatsAppLocale, groupChatManager, smbLabelsManager, smbQuickReplyUtils, starredMessageStore, verifiedNameManager, mediaDownloadManager, companionDeviceManager, sendMediaMessageManager, groupParticipantsManager, sharedPreferencesFactory);
        this.activity = galleryActivity;
    }

    @Override
    public Map getSelectionMap() {
        // Returns null after onDestroyActionMode, which clears this field.
        return this.activity.selectionMap;
    }

    @Override
    public void finishMode() {
        // Does nothing when no action mode is active.
        if (this.activity.actionMode != null) {
            this.activity.actionMode.finish();
        }
    }

    @Override
    public void onPrepareActionMode(final Menu menu) {
        // The menu argument is unused; the ten items are hidden through the base class's fields
        // each time the mode is prepared.
        super.replyItem.setVisible(false);
        super.copyItem.setVisible(false);
        super.infoItem.setVisible(false);
        super.editItem.setVisible(false);
        super.addLabelItem.setVisible(false);
        super.pinItem.setVisible(false);
        super.quickReplyItem.setVisible(false);
        super.reportItem.setVisible(false);
        super.keepInChatItem.setVisible(false);
        super.messageSenderItem.setVisible(false);
    }

    @Override
    public void onDestroyActionMode(final ActionModeBase mode) {
        // The map is released before the field is nulled, so a second destroy finds null and does
        // not release it again.
        if (this.activity.selectionMap != null) {
            this.activity.selectionMap.release();
            this.activity.selectionMap = null;
        }
        // Clearing the reference lets finishMode become a no-op until a new mode is stored.
        this.activity.actionMode = null;
        // Only fragments implementing SelectionListener are notified; any other page is skipped.
        for (final PickerHost pickerHost : (List<PickerHost>) this.activity.getFragments()) {
            if (!(pickerHost instanceof SelectionListener)) {
                continue;
            }
            ((SelectionListener)pickerHost).onSelectionCleared();
        }
    }
}
