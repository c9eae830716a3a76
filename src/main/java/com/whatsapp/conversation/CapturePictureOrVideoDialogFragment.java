/*
 * Offers a two-item list, picture or video, and starts the matching camera capture intent from the
 * host activity.
 */
package com.whatsapp.conversation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.AttachmentMenuHelper;

/**
 * Asks whether the camera takes a picture or records a video, then opens it.
 */
public class CapturePictureOrVideoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Item 0 starts an image capture and any other item starts a video capture. The request is
        // started from the activity with REQUEST_PICK, so the activity's result handler gets the
        // capture, not this fragment.
        return new AlertDialog.Builder(requireActivity())
                .setItems(new CharSequence[]{getString(R.string.capture_picture), getString(R.string.capture_video)}, (dialog, which) ->
                        requireActivity().startActivityForResult(new Intent(which == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE),
                                AttachmentMenuHelper.REQUEST_PICK))
                .create();
    }
}
