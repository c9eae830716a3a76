/*
 * Callback that receives a new int status when it changes.
 */
package app.message;

public interface IntListener {
    void onStatusChanged(int status);
}
