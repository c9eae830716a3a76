package com.whatsapp.contact.picker;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.payments.ui.PaymentContactPickerFragment;

import java.util.ArrayList;
import java.util.List;

import app.message.BizActivityBase;
import app.message.ContactActionHelper;
import app.message.ContactEntry;
import app.message.ContactPickerCallback;
import app.message.FragmentShower;
import app.message.MessageStore;
import app.message.ShareSendCallback;

/**
 * The contact picker's screen. Android's share intent lands here: the text or file shared is sent
 * to the chats picked.
 */
public class ContactPicker extends BizActivityBase implements ContactPickerCallback, ShareSendCallback, FragmentShower {
    public final ContactActionHelper contactActionHelper = new ContactActionHelper();
    public ContactEntry pendingInvite;
    public String sharedText;
    public Uri sharedFile;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.contact_picker_title);
        setContentView(R.layout.contact_picker);
        Intent intent = getIntent();
        Bundle args = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            sharedFile = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            args.putBoolean("share", true);
        }
        if (bundle == null) {
            ContactPickerFragment fragment = args.getBoolean(PaymentContactPickerFragment.ARG_PAYMENTS) ? new PaymentContactPickerFragment() : new ContactPickerFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }

    /** The preview of what is shared, before it goes to the picked chats. */
    public void showSharePreview(ArrayList<String> jids) {
        if (sharedFile != null) {
            showFragment(SharedFilePreviewDialogFragment.newInstance(sharedFile, jids));
        } else {
            showFragment(SharedTextPreviewDialogFragment.newInstance(sharedText == null ? "" : sharedText, jids));
        }
    }

    public void showInviteDialog(ContactEntry contact) {
        pendingInvite = contact;
        showDialog(ContactActionHelper.DIALOG_INVITE);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == ContactActionHelper.DIALOG_INVITE) {
            return contactActionHelper.createDialog(this, this, pendingInvite);
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void showFragment(DialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void setResult(Intent data) {
        setResult(RESULT_OK, data);
    }

    @Override
    public void onSendText(String text, List recipients, Bundle details) {
        send(recipients, 0, text);
    }

    @Override
    public void onSendFile(Uri file, List recipients, Bundle details) {
        send(recipients, 9, file.toString());
    }

    /** Keeps an outgoing message of each picked chat, then closes the picker. */
    private void send(List recipients, int mediaType, String data) {
        for (Object jid : recipients) {
            ContentValues values = new ContentValues();
            values.put("key_remote_jid", (String) jid);
            values.put("key_from_me", 1);
            values.put("receipt_server_timestamp", System.currentTimeMillis());
            values.put("media_wa_type", mediaType);
            values.put("data", data);
            MessageStore.getInstance().getDatabase().insert("messages", null, values);
        }
        toaster.showToast(R.string.shared_sent, 0);
        finish();
    }
}
