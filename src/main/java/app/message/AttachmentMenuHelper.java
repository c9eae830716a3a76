package app.message;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

/**
 * Opens the picker of an attachment menu entry: 0 the gallery, 1 the camera, 2 the gallery for
 * several items.
 */
public class AttachmentMenuHelper {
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
        Intent intent;
        if (type == 1) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, type == 2);
        }
        intent.putExtra("jid", jid.getRawString());
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
