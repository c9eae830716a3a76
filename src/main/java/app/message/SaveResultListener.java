/*
 * Declares the callback that receives a profile save's SaveResult.
 */
package app.message;

/**
 * Hears the outcome of saving the business profile.
 */
public interface SaveResultListener {
    void onSaveResult(SaveResult result);
}
