/*
 * Receives a link result as phone number and device id; onDismiss does nothing unless overridden.
 */
package app.message;

public abstract class AccountLinkCallback {
    public abstract void onResult(String phoneNumber, String deviceId);

    public void onDismiss() {
    }
}
