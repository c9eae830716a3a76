/*
 * Turns a menu entry's type into an intent and starts it for a result on the activity.
 */
package app.message;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import com.whatsapp.gallerypicker.MediaPicker;

/**
 * Opens the picker of an attachment menu entry: 0 the app's media picker, 1 the camera, 2 the
 * media picker for several items.
 */
public class AttachmentMenuHelper {
    /**
     * The request code the activity gets back in onActivityResult for every picker opened here.
     */
    public static final int REQUEST_PICK = 21;

    public final Activity activity;

    public AttachmentMenuHelper(Activity activity) {
        this.activity = activity;
    }

    /** The dialog to show in place of the picker; no entry of this menu needs one. */
    public DialogFragment getDialogFragment(Jid2 jid, int type) {
        return null;
    }

    public void launchPicker(Jid2 jid, int type) {
        // Any type other than 1 opens MediaPicker, and multiple selection is allowed only for 2,
        // so type 0 picks one item.
        Intent intent = type == 1 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(activity, MediaPicker.class).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, type == 2);
        // The chat's raw jid goes on as the jid extra on both intents, the camera one included.
        intent.putExtra("jid", jid.getRawString());
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
