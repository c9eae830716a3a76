/*
 * Opens one wrapper per process around the app's main preferences file on first getInstance();
 * other classes read and write through its sharedPreferences field.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main shared preferences.
 */
public class WaSharedPreferences {
    public static volatile WaSharedPreferences instance;

    public final SharedPreferences sharedPreferences;

    public WaSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static WaSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (WaSharedPreferences.class) {
                if (instance == null) {
                    // Needs AppContext.instance set before the first call, since its context gives
                    // the package name and opens the file.
                    Context context = AppContext.instance.context;
                    // The file is named package name plus _preferences, e.g.
                    // com.example.app_preferences, and opened in private mode.
                    instance = new WaSharedPreferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }
}
