/*
 * Looks up the app's resources by name at run time and reads and writes settings, all through the
 * application object that BaseApplication.onCreate stores. The resource getters wrap getResID with
 * a fixed type. The Priv getters and setters, remove and clear share one private preferences file,
 * while getEditor and getPrefString use the default one. Any call before the application is
 * created fails, because context() is still null then.
 */
package com.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * The mod's resources by name and its settings: the "Priv" values live in the mod's own preferences file, the
 * others in the app's default preferences.
 */
public class ResourcesContext {

    /**
     * Renaming this file leaves every saved Priv value behind in the old file.
     */
    private static final String PRIV = "ymwa_prefs";

    private static Context context() {
        return BaseApplication.getApplication();
    }

    /**
     * getIdentifier returns 0 when no resource has that name and type, so callers get 0 rather
     * than an error.
     */
    public static int getResID(String name, String type) {
        return context().getResources().getIdentifier(name, type, context().getPackageName());
    }

    public static int intId(String name) {
        return getResID(name, "id");
    }

    public static int intLayout(String name) {
        return getResID(name, "layout");
    }

    public static int intString(String name) {
        return getResID(name, "string");
    }

    public static int intXml(String name) {
        return getResID(name, "xml");
    }

    public static int intDrawable(String name) {
        return getResID(name, "drawable");
    }

    public static int intDimen(String name) {
        return getResID(name, "dimen");
    }

    public static String getString(String name) {
        return getString(name, context());
    }

    /**
     * A missing name gives id 0, and getString then throws Resources.NotFoundException.
     */
    public static String getString(String name, Context context) {
        return context.getString(intString(name));
    }

    /** Hidden text stays hidden: hands the text back as it is. */
    public static String x(String text) {
        return text;
    }

    /** Opens the link. */
    public static void x(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static SharedPreferences priv() {
        return context().getSharedPreferences(PRIV, Context.MODE_PRIVATE);
    }

    public static boolean getBooleanPriv(String key) {
        return getBooleanPriv(key, false);
    }

    public static boolean getBooleanPriv(String key, boolean def) {
        return priv().getBoolean(key, def);
    }

    public static void setBooleanPriv(String key, boolean value) {
        // apply() saves in the background, but the next read already sees the new value.
        priv().edit().putBoolean(key, value).apply();
    }

    public static int getIntPriv(String key) {
        // An absent key reads as 0, which for "CallsLevel" means everyone may call.
        return priv().getInt(key, 0);
    }

    public static void setIntPriv(String key, int value) {
        priv().edit().putInt(key, value).apply();
    }

    public static String getStringPriv(String key) {
        // An absent key reads as "", which CallsPrivacy.getActiveList takes as an empty list.
        return priv().getString(key, "");
    }

    public static void setStringPriv(String key, String value) {
        priv().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        priv().edit().remove(key).apply();
    }

    public static void clear() {
        // Unlike the setters, this uses commit(), which blocks until the file is written.
        priv().edit().clear().commit();
    }

    public static SharedPreferences.Editor getEditor() {
        // This edits the default preferences file, not the Priv one, and nothing is saved until
        // the caller applies or commits the editor.
        return PreferenceManager.getDefaultSharedPreferences(context()).edit();
    }

    public static String getPrefString(String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context()).getString(key, def);
    }
}
