/*
 * Supports an update check. getChangeLog reads a JSON description of the latest release and
 * compares its version with the installed one and with the version saved in preferences. Only when
 * both are older does it fetch the changelog text for the device's language, or for English. State
 * is static and shared: preferences must be set first, and download and changelog keep the last
 * values read. The other methods are small helpers for resources, screen size, a dialog background
 * and network checks.
 */
package app.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckHelper extends Thread{

    /**
     * While true, getChangeLog keeps UpdateChecker3.latestVersion as it is instead of reading the
     * installed versionName.
     */
    private static boolean ignoreWaVers = true;
    static boolean ignoreChangelog = true;
    /**
     * getChangeLog fills download and changelog, which keep their values between calls.
     */
    static String margin = "10", download = "", changelog = "";
    public static String packages = "";
    static AlertDialog AlertDialogUpdate;
    static String line;
    static View view;
    /**
     * getChangeLog reads update_version from this, so it must be set before that call.
     */
    public static SharedPreferences preferences;
    private static String CHAR_UTF8 = "UTF-8";
    /**
     * Returns the fetched changelog only when the JSON version is newer than both the installed
     * and the saved version. Otherwise, and on a JSON error, it returns null.
     */
    static String getChangeLog(Context context,String data) {
            try {
            if (!ignoreWaVers) {
                PackageInfo pInfo = null;
                try {
                    pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                UpdateChecker3.latestVersion = pInfo.versionName;
            }
            JSONObject json2 = new JSONObject(data);
            UpdateChecker3.appVersion = getJson(json2, "version");
            // 0.0 is used when no version was saved, so any real version counts as newer.
            String verCheck = preferences.getString("update_version", "0.0");
            int realCurrent = versionCompare(UpdateChecker3.latestVersion, UpdateChecker3.appVersion);
            int prefCurrent = versionCompare(verCheck, UpdateChecker3.appVersion);
            Log.e("Business+5", "1. " + UpdateChecker3.latestVersion + " - " + UpdateChecker3.appVersion + " - " + realCurrent);
            Log.e("Business+5", "2. " + verCheck + " - " + UpdateChecker3.appVersion + " - " + prefCurrent);
            // For example, installed 2.23.1 against JSON 2.23.5 gives -1, but a saved 2.23.5 gives
            // 0 and the update is skipped.
            if (realCurrent < 0 && prefCurrent < 0) {
                download = getJson(json2, "download");
                json2 = new JSONObject(data);
                JSONArray mainArray = json2.getJSONArray("update");
                // A language match returns at once. An en entry only sets changelog as a fallback,
                // and a later en entry overwrites an earlier one.
                for (int i = 0; i < mainArray.length(); i++) {
                    JSONObject secondpart = (JSONObject) mainArray.get(i);
                    String languaje = getJson(secondpart, "languaje");
                    if (languaje.equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                        changelog = getJson(secondpart, "changelog");
                        return readURL(changelog);
                    } else {
                        if (languaje.equalsIgnoreCase("en")) {
                            changelog = getJson(secondpart, "changelog");
                        }
                    }
                }
                // Reached when no entry matches the device language, and changelog then holds the
                // English address or whatever it held before.
                if (changelog != null){
                    return readURL(changelog);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    static int dip(Context context, int num){
        // Converts dp to pixels by the display density, truncating: 10 dp at density 2.75 gives
        // 27.
        return (int)(num * (context.getResources().getDisplayMetrics().density));
    }
    /**
     * Returns -1, 0 or 1 as str1 is older, equal or newer. Equal leading parts are skipped and the
     * first differing part is compared as an integer, so 1.10 against 1.9 gives 1. When one runs
     * out, the longer wins: 1.2.1 against 1.2 gives 1. A null or non-numeric input gives 0.
     */
    public static int versionCompare(String str1, String str2) {
        try{
        String[] vals1 = str1.split("\\.");
        String[] vals2 = str2.split("\\.");
        int i = 0;
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }
        if (i < vals1.length && i < vals2.length) {
            int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
            return Integer.signum(diff);
        }
        return Integer.signum(vals1.length - vals2.length);
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * Gives null for a missing or JSON-null key and turns any error into null, so callers must
     * allow for null.
     */
    private static String getJson(JSONObject object, String key){
        String value = null;
        try {
            if (!object.isNull(key)){
                value = new String(object.getString(key).getBytes(CHAR_UTF8), CHAR_UTF8);
            }
        } catch (Exception e){}
        return value;
    }
    /**
     * Looks a resource up by name and type in packages and gives 0 when there is none.
     */
    public static int getID(Context context, String name, String defType){
        return context.getResources().getIdentifier(name, defType, packages);
    }  
    public static int getIDs(Context context, String id){
        return getID(context, id, "id");
    }  
    private static void logError(String message) {
        Log.e("Updates", message);
    }
    /**
     * Joins every line of the response without line breaks. On any error it logs and returns what
     * was read so far.
     */
    static String readURL(String url) {
        String result = "";
        try {
            URL wp = new URL(url);
            BufferedReader in = new BufferedReader(
                new InputStreamReader(wp.openStream())
            );
            while ((line = in.readLine()) != null) {
                result += line;
            }
            in.close();
        } catch (Exception e) {
            logError("Exception");
            e.printStackTrace();
        }
        return result;
    }
    /**
     * A rounded rectangle, radius 15 pixels, filled with the platform's light background colour.
     */
    public static GradientDrawable getDrawableColor(Context context){
        GradientDrawable gD = new GradientDrawable();
        gD.setCornerRadius(15);
        gD.setColor(context.getResources().getColor(android.R.color.background_light));
        return gD;
    }

 /**
  * From Android 11 on, the window's height minus the top and bottom system bar insets. Before
  * that, the display height in pixels from its metrics.
  */
 public static float getScreenHeight(Activity activity) {
        float currentHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            currentHeight = windowMetrics.getBounds().height() - insets.top - insets.bottom;
        } else {
           DisplayMetrics displayMetrics = new DisplayMetrics();
           activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
           currentHeight = displayMetrics.heightPixels;
        }
        return currentHeight;
    } 
     /**
      * From Android 6 on, true only when there is an active network using Wi-Fi, cellular,
      * Ethernet or Bluetooth. Earlier versions only ask whether the active network is connected.
      */
     static Boolean isNetworkAvailable(Application application) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
            return false;
        }
            NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(network);
            return activeNetwork != null
                && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {

            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null
                && activeNetwork.isConnected();
        }
    }

}
