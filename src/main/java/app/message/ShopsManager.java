/*
 * Answers shop questions from two sources: a stored server flag read from the shared preferences,
 * and the shop URL of a business profile. getInstance builds one instance lazily with
 * double-checked locking, over the process-wide preferences.
 */
package app.message;

import android.text.TextUtils;

/**
 * Whether a business shows a shop on its profile.
 */
public class ShopsManager {
    public static volatile ShopsManager instance;

    public final WaSharedPreferences preferences;

    public ShopsManager(WaSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ShopsManager getInstance() {
        if (instance == null) {
            synchronized (ShopsManager.class) {
                if (instance == null) {
                    instance = new ShopsManager(WaSharedPreferences.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * True once the server has blocked the business's shop.
     */
    public boolean isShopsBlocked() {
        // Reads false when the flag has never been stored.
        return preferences.sharedPreferences.getBoolean("shops_blocked", false);
    }

    public boolean hasShop(BusinessProfile profile) {
        // A null profile, or a null or empty shop URL, counts as no shop.
        return profile != null && !TextUtils.isEmpty(profile.shopUrl);
    }
}
