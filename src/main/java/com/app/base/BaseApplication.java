package com.app.base;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.settings.SettingsActivity;

import app.message.ContactSync;
import app.message.UserPresence;

import java.util.LinkedHashMap;

public class BaseApplication extends Application {

    private static BaseApplication application;

    /** The user's own jid. */
    public static String myJid;
    /** The app's message database, handed over through SettingsActivity.setDB. */
    public static SQLiteOpenHelper database;
    /** Message counts per member of the group chat last counted. */
    public static LinkedHashMap groupMsgCounts;
    /** The mod screen showing last. */
    public static Activity A0A;

    public static BaseApplication getApplication() {
        return application;
    }

    /** The app's folder on external storage. */
    public static String getWhatsAppFolderName() {
        return "Business5";
    }

    public static String getModPackageName() {
        return application.getPackageName();
    }

    /** Where the mod's settings backup lies on external storage. */
    public static String getBackupFolderName() {
        return getWhatsAppFolderName() + "/Backup";
    }

    /** The app's data folder, under the device's data directory. */
    public static String getDataDirectory() {
        return "/data/" + getModPackageName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        SettingsActivity.initCalls(this);
        SettingsActivity.initMedia();
        UserPresence.getInstance().watch(this);
        ContactSync.getInstance().watch(this);
    }
}
