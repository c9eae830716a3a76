/*
 * Lets the user pick how one chat's media shows in the gallery and saves the choice under the
 * chat's jid. The stored code and the list position differ: position 0 is default (stored 0),
 * position 1 is always (stored 2) and position 2 is never (stored 1). selectedOption holds the
 * stored code while the dialog is open. ChatMediaVisibilityListener receives this fragment for
 * each choice, OK saves selectedOption, and Cancel writes nothing.
 */
package com.whatsapp.conversation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.ChatMediaVisibilityListener;

/**
 * Whether the chat's new media shows in the device's gallery: as the default setting (0), always
 * (2) or never (1). Kept per chat in the "chat_media_visibility" preferences.
 */
public class ChatMediaVisibilityDialog extends DialogFragment {
    public int selectedOption;

    public static ChatMediaVisibilityDialog newInstance(String jid) {
        ChatMediaVisibilityDialog dialog = new ChatMediaVisibilityDialog();
        Bundle args = new Bundle();
        args.putString("jid", jid);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Reading and writing go through this same private file, keyed by jid. A jid with no entry
     * reads as 0.
     */
    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("chat_media_visibility", Context.MODE_PRIVATE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String jid = requireArguments().getString("jid");
        selectedOption = settings(requireContext()).getInt(jid, 0);
        // Maps the stored code to the list position. For example, stored 2 checks position 1,
        // stored 1 checks position 2, and anything else checks 0.
        int checked = selectedOption == 2 ? 1 : selectedOption == 1 ? 2 : 0;
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.media_visibility)
                .setSingleChoiceItems(new CharSequence[]{getString(R.string.media_visibility_default), getString(R.string.media_visibility_yes),
                        getString(R.string.media_visibility_no)}, checked, new ChatMediaVisibilityListener(this))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> settings(requireContext()).edit().putInt(jid, selectedOption).apply())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
