/*
 * Takes the same three values as Activity.onActivityResult, and data may be null.
 */
package app.message;

import android.content.Intent;

/**
 * Hears the result of a screen started for a result; true when it handled it.
 */
public interface ActivityResultCallback {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
