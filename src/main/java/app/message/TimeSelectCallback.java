/*
 * Implementers receive the time row's view and the chosen time.
 */
package app.message;

import android.view.View;

/**
 * Hears the time picked in a time row, in milliseconds.
 */
public interface TimeSelectCallback {
    void onTimeSelected(View view, long time);
}
