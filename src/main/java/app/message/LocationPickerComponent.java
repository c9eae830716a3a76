/*
 * Holds the app component and offers one inject method per screen type, chosen by overload on the
 * screen's static type. Only NewGroup and ProfileInfoActivity get a field assigned, each from a
 * getter on appComponent; every other method leaves its screen as it was. The LocationPicker entry
 * is named injectLocationPicker, not inject, so callers must use that name for it.
 */
package app.message;

import com.whatsapp.gallerypicker.MediaPicker;
import com.whatsapp.group.NewGroup;
import com.whatsapp.invites.InviteGroupParticipantsActivity;
import com.whatsapp.location.LocationPicker;
import com.whatsapp.mediaview.MediaViewActivity;
import com.whatsapp.notification.PopupNotification;
import com.whatsapp.profile.ProfileInfoActivity;
import com.whatsapp.profile.ProfilePhotoReminder;
import com.whatsapp.qrcode.contactqr.QrSheetDeepLinkActivity;
import com.whatsapp.registration.NotifyContactsSelector;
import com.whatsapp.registration.directmigration.RestoreFromConsumerDatabaseActivity;
import com.whatsapp.settings.Licenses;
import com.whatsapp.settings.Settings;
import com.whatsapp.settings.SettingsAccount;
import com.whatsapp.settings.SettingsChatHistory;
import com.whatsapp.settings.SettingsHelp;
import com.whatsapp.settings.SettingsJidNotificationActivity;
import com.whatsapp.settings.SettingsNotifications;
import com.whatsapp.settings.SettingsSecurity;
import com.whatsapp.settings.chat.wallpaper.SolidColorWallpaper;
import com.whatsapp.settings.chat.wallpaper.SolidColorWallpaperPreview;
import com.whatsapp.shareinvitelink.ShareInviteLinkActivity;
import com.whatsapp.status.SetStatus;
import com.whatsapp.status.playback.MessageReplyActivity;
import com.whatsapp.status.playback.MyStatusesActivity;
import com.whatsapp.status.playback.StatusPlaybackActivity;
import com.whatsapp.support.Remove;
import com.whatsapp.twofactor.SettingsTwoFactorAuthActivity;

/**
 * The screens' component, made once with the app's component: it injects each screen's members
 * from the app's shared objects before the screen is created.
 */
public final class LocationPickerComponent {
    /**
     * This is the only source of injected values; each assignment calls one of its getters at the
     * moment of injection.
     */
    public final AppComponentImpl appComponent;

    public LocationPickerComponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Overloads are chosen at compile time, and none takes a superclass, so a caller holding only
     * a broader type such as an activity must cast first.
     */
    public void inject(InviteGroupParticipantsActivity screen) {
    }

    public void inject(Licenses screen) {
    }

    /**
     * This is the only method not named inject, so callers reach it by this name.
     */
    public void injectLocationPicker(LocationPicker screen) {
    }

    public void inject(MediaPicker screen) {
    }

    public void inject(MediaViewActivity screen) {
    }

    public void inject(MessageReplyActivity screen) {
    }

    public void inject(MyStatusesActivity screen) {
    }

    public void inject(NewGroup screen) {
        // The field is assigned on every call, so injecting the same screen twice replaces
        // groupManager with whatever the getter returns at that point.
        screen.groupManager = appComponent.groupManager();
    }

    public void inject(NotifyContactsSelector screen) {
    }

    public void inject(PopupNotification screen) {
    }

    public void inject(ProfileInfoActivity screen) {
        // This must run before the screen reads meManager, which keeps its earlier value until
        // then.
        screen.meManager = appComponent.meManager();
    }

    public void inject(ProfilePhotoReminder screen) {
    }

    public void inject(QrSheetDeepLinkActivity screen) {
    }

    public void inject(Remove screen) {
    }

    public void inject(RestoreFromConsumerDatabaseActivity screen) {
    }

    public void inject(SetStatus screen) {
    }

    public void inject(SettingsAccount screen) {
    }

    public void inject(Settings screen) {
    }

    public void inject(SettingsChatHistory screen) {
    }

    public void inject(SettingsHelp screen) {
    }

    public void inject(SettingsJidNotificationActivity screen) {
    }

    public void inject(SettingsNotifications screen) {
    }

    public void inject(SettingsSecurity screen) {
    }

    public void inject(SettingsTwoFactorAuthActivity screen) {
    }

    public void inject(ShareInviteLinkActivity screen) {
    }

    public void inject(SolidColorWallpaper screen) {
    }

    public void inject(SolidColorWallpaperPreview screen) {
    }

    public void inject(StatusPlaybackActivity screen) {
    }
}
