/*
 * Keeps per-variant education banner counters: each save method writes one int under a key ending
 * in the variant number, plus a shared timestamp, via preferences.edit(). getInstance builds the
 * shared manager from ClockProvider with double-checked locking.
 */
package app.message;

public class SmbEducationBannerManager {

    public static volatile SmbEducationBannerManager instance;

    public final ClockProvider preferences;

    public SmbEducationBannerManager(ClockProvider preferences) {
        this.preferences = preferences;
    }

    public static SmbEducationBannerManager getInstance() {
        if (instance == null) {
            synchronized (SmbEducationBannerManager.class) {
                if (instance == null) {

                    ClockProvider clockProvider = ClockProvider.getInstance();

                    instance = new SmbEducationBannerManager(clockProvider);
                }
            }
        }
        return instance;
    }


    /**
     * Writes display days 4, click count 2 and dismiss count 1 as three separate edits, each
     * rewriting the shared timestamp with the same value.
     */
    public void saveBannerCounts(long timestamp, int variant) {
        saveDisplayDays(timestamp, 4, variant);
        saveClickCount(timestamp, 2, variant);
        saveDismissCount(timestamp, 1, variant);
    }

    public void saveClickCount(long timestamp, int count, int variant) {
        // Variant 3 gives key smb_education_banner_click_count_3; the timestamp key has no suffix,
        // so the latest save from any variant overwrites it.
        preferences.edit().putInt("smb_education_banner_click_count_" + variant,
                count).putLong("education_banner_timestamp", timestamp).apply();
    }

    public void saveDismissCount(long timestamp, int count, int variant) {
        preferences.edit().putInt("smb_education_banner_dismiss_count_" + variant,
                count).putLong("education_banner_timestamp", timestamp).apply();
    }

    public void saveDisplayDays(long timestamp, int days, int variant) {
        preferences.edit().putInt("smb_education_banner_display_days_" + variant,
                days).putLong("education_banner_timestamp", timestamp).apply();
    }

}
