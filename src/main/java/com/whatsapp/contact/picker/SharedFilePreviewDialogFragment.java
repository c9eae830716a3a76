/*
 * Preview of one shared file for the base preview fragment. newInstance adds the file Uri to the
 * base arguments built from the jids; bindPreview reads it back, records the resolver's MIME type
 * in fileDetails, hides the entry view, shows the file's last path segment and gives the send
 * button a listener holding this fragment.
 */
package com.whatsapp.contact.picker;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;

import java.util.ArrayList;

import app.message.SharedFilePreviewClickListener;

/**
 * The preview of a file shared into the app.
 */
public class SharedFilePreviewDialogFragment extends BaseSharedPreviewDialogFragment {
    public Uri fileUri;
    public Bundle fileDetails;

    public static SharedFilePreviewDialogFragment newInstance(Uri file, ArrayList<String> jids) {
        SharedFilePreviewDialogFragment fragment = new SharedFilePreviewDialogFragment();
        Bundle args = arguments(jids);
        args.putParcelable("file", file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPreview(View view, View sendButton) {
        // fileUri and fileDetails are set here, before the send listener is created.
        fileUri = requireArguments().getParcelable("file");
        fileDetails = new Bundle();
        // ContentResolver.getType returns null for a type it cannot tell, so the stored value can
        // be null.
        fileDetails.putString("mime_type", requireContext().getContentResolver().getType(fileUri));
        // For ".../docs/report.pdf" the preview text below is "report.pdf".
        view.findViewById(R.id.entry).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.preview)).setText(fileUri.getLastPathSegment());
        sendButton.setOnClickListener(new SharedFilePreviewClickListener(this));
    }
}
