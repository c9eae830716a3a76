/*
 * The picker's host activity. It adds a ContactPickerFragment, or the payments variant, with the
 * intent's extras as arguments; for ACTION_SEND it keeps the shared text and file and marks the
 * arguments with "share". The fragment calls back through ContactPickerCallback, ShareSendCallback
 * and FragmentShower. showSharePreview opens a text or file preview, and onSendText and onSendFile
 * send to every picked jid, then close the screen with a toast.
 */
package com.whatsapp.contact.picker;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.payments.ui.PaymentContactPickerFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.message.BizActivityBase;
import app.message.ContactActionHelper;
import app.message.ContactEntry;
import app.message.ContactPickerCallback;
import app.message.ExternalDir;
import app.message.FragmentShower;
import app.message.Jid2;
import app.message.MessageSender;
import app.message.SendMediaMessageManager;
import app.message.ShareSendCallback;
import app.message.StreamUtils;

/**
 * The contact picker's screen. Android's share intent lands here: the text or file shared is sent
 * to the chats picked.
 */
public class ContactPicker extends BizActivityBase implements ContactPickerCallback, ShareSendCallback, FragmentShower {
    public final ContactActionHelper contactActionHelper = new ContactActionHelper();
    /**
     * Read by onCreateDialog when the DIALOG_INVITE dialog is built.
     */
    public ContactEntry pendingInvite;
    public String sharedText;
    public Uri sharedFile;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.contact_picker_title);
        setContentView(R.layout.contact_picker);
        Intent intent = getIntent();
        // A copy of the extras, so adding the share flag leaves the intent's own extras unchanged.
        Bundle args = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            sharedFile = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            args.putBoolean("share", true);
        }
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // a first start.
        if (bundle == null) {
            // The payments flag picks the fragment class; a missing flag counts as false.
            ContactPickerFragment fragment = args.getBoolean(PaymentContactPickerFragment.ARG_PAYMENTS) ? new PaymentContactPickerFragment() : new ContactPickerFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }

    /** The preview of what is shared, before it goes to the picked chats. */
    public void showSharePreview(ArrayList<String> jids) {
        // A shared file wins when both text and a file came in; null text becomes an empty string.
        if (sharedFile != null) {
            showFragment(SharedFilePreviewDialogFragment.newInstance(sharedFile, jids));
        } else {
            showFragment(SharedTextPreviewDialogFragment.newInstance(sharedText == null ? "" : sharedText, jids));
        }
    }

    public void showInviteDialog(ContactEntry contact) {
        // Stored before showDialog, because onCreateDialog builds the dialog from it.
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
        // Always reports RESULT_OK with the given data.
        setResult(RESULT_OK, data);
    }

    @Override
    public void onSendText(String text, List recipients, Bundle details) {
        for (Object jid : recipients) {
            // Each jid string is parsed with Jid2.fromString and sent the same text; the screen
            // closes after the last one.
            MessageSender.getInstance().sendText(Jid2.fromString((String) jid), text, null);
        }
        sent();
    }

    /** Copies the shared file into the app's media folder and sends it as a document to each picked chat. */
    @Override
    public void onSendFile(Uri file, List recipients, Bundle details) {
        // The copy keeps only the file-name part of the Uri's last segment and goes into the media
        // folder; FileOutputStream overwrites a file of the same name there.
        File copy = new File(ExternalDir.getInstance().getMediaDir(), new File(file.getLastPathSegment()).getName());
        try (InputStream in = getContentResolver().openInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            StreamUtils.copy(in, out);
        } catch (IOException e) {
            // A read or write failure shows a toast and sends to nobody; the screen stays open.
            toaster.showToast(R.string.shared_file_unreadable, Toast.LENGTH_SHORT);
            return;
        }
        for (Object jid : recipients) {
            // Every recipient gets the same copied file, with the MIME type taken from details
            // under "mime_type".
            SendMediaMessageManager.getInstance().sendMedia(Jid2.fromString((String) jid), copy, 9, details.getString("mime_type"), 0, null);
        }
        sent();
    }

    /** Tells that what was shared is sent, then closes the picker. */
    private void sent() {
        toaster.showToast(R.string.shared_sent, Toast.LENGTH_SHORT);
        finish();
    }
}
