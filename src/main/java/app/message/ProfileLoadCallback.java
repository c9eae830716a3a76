/*
 * Receives a business profile once it has finished loading.
 */
package app.message;

/**
 * Hears that a business profile was loaded.
 */
public interface ProfileLoadCallback {
    void onProfileLoaded(BusinessProfile profile);
}
