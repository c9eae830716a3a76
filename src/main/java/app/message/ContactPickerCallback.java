/*
 * Lets a contact picker pass its result intent back and close the screen that receives it.
 */
package app.message;

import android.content.Intent;

/**
 * The screen a contact picker hands its result to.
 */
public interface ContactPickerCallback {
    void setResult(Intent data);

    void finish();
}
