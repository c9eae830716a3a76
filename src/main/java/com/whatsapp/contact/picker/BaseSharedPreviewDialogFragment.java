/*
 * The base for share previews. The arguments carry the recipients' jid strings under "jids".
 * onCreateDialog lists the recipients' names, wires the close button and keeps the footer, then
 * lets a subclass fill the preview and the send button through bindPreview. The host activity must
 * implement ShareSendCallback, which is kept in sendCallback for subclasses to send through.
 */
package com.whatsapp.contact.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.message.ContactEntry;
import app.message.ContactManager;
import app.message.PreviewDismissClickListener;
import app.message.ShareSendCallback;

/**
 * The preview of what is shared into the app, shown with the chats it goes to before it is sent.
 */
public abstract class BaseSharedPreviewDialogFragment extends DialogFragment {
    public List recipients;
    public ShareSendCallback sendCallback;
    public View footerView;

    /**
     * Builds the arguments under the same "jids" key that onCreateDialog reads back.
     */
    public static Bundle arguments(ArrayList<String> jids) {
        Bundle args = new Bundle();
        args.putStringArrayList("jids", jids);
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        recipients = requireArguments().getStringArrayList("jids");
        // The cast throws ClassCastException when the host is not a ShareSendCallback.
        sendCallback = (ShareSendCallback) requireActivity();
        Dialog dialog = new Dialog(requireContext());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.shared_preview, null);
        StringBuilder names = new StringBuilder();
        for (Object jid : recipients) {
            ContactEntry contact = ContactManager.getInstance().getRegisteredContact(new UserJid((String) jid));
            // Names are joined with ", " and no leading separator. A jid with no registered
            // contact shows as its raw string, so for two recipients where only the first is known
            // the line reads "Ann, " followed by the second raw jid.
            names.append(names.length() == 0 ? "" : ", ").append(contact == null ? jid : contact.displayName);
        }
        ((TextView) view.findViewById(R.id.recipients)).setText(names);
        view.findViewById(R.id.close).setOnClickListener(new PreviewDismissClickListener(this));
        // Set before bindPreview, so subclasses can already use it there.
        footerView = view.findViewById(R.id.footer);
        // Called once the shared views exist but before setContentView.
        bindPreview(view, view.findViewById(R.id.send));
        dialog.setContentView(view);
        return dialog;
    }

    /** Fills the preview and hangs the send action on the send button. */
    public abstract void bindPreview(View view, View sendButton);

    public void dismissPreview(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss also works after the host has saved its state, where dismiss
        // would throw.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
