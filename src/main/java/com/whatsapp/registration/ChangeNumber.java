/*
 * An activity with four fields: old and new country code and number. Each code field is watched by
 * a CountryCodeWatcher with its own listener. The new number can be filled from a dialog of the
 * device's SIM numbers. Contacts to notify come back from NotifyContactsSelector as raw jid
 * strings. onNext compares the old digits with the stored own jid and checks the new number's
 * length before handing it to ChangeNumberCallback. The main-thread handler maps message codes to
 * dialogs or the SMS retriever, and continueRegistration stores everything in preferences and
 * hands over to VerifyPhoneNumber.
 */
package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.EditText;

import app.message.AccountStore;
import app.message.BaseRegistrationActivity;
import app.message.BusinessReportSendListener;
import app.message.ChangeNumberCallback;
import app.message.ChangeNumberCountryListener;
import app.message.ChangeNumberCountryPickerListener;
import app.message.ChangeNumberSmsFailureListener;
import app.message.ChangeNumberSmsSuccessListener;
import app.message.CountryCodeWatcher;
import app.message.CountryCodes;
import app.message.DialogStateListener;
import app.message.OldJidNotification;
import app.message.PhoneNumber;
import app.message.PhoneNumberEntry;
import app.message.PhoneNumberSelectionListener;
import app.message.RegistrationStateManager;
import app.message.SmsRetrieverClient;

import com.Business5.R;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Moves the account to a new number: the old and the new number entered (each with its
 * country), the new one checked against the own number, then verified like a first number.
 */
public class ChangeNumber extends BaseRegistrationActivity implements PhoneNumberSelectionListener {
    /**
     * Dialog ids for onCreateDialog. The handler shows them for message codes 1 and 3
     * respectively.
     */
    public static final int DIALOG_SAME_NUMBER = 1;
    public static final int DIALOG_INVALID_NUMBER = 3;
    /**
     * Request code matched in onActivityResult to take the picked contacts.
     */
    public static final int REQUEST_NOTIFY_CONTACTS = 1;

    public final AccountStore accountStore = AccountStore.getInstance();
    public final PhoneNumberEntry newNumberEntry = new PhoneNumberEntry();
    /**
     * Bound to the main looper, so messages sent from any thread are handled, and their dialogs
     * shown, on the UI thread.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public EditText oldCountryCode;
    public EditText oldPhone;
    public EditText newCountryCode;
    public EditText newPhone;
    /** The old jid and the contacts to tell of the new number. */
    public final OldJidNotification notification = new OldJidNotification(null, new ArrayList());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.change_number_title);
        setContentView(R.layout.change_number);
        this.oldCountryCode = findViewById(R.id.change_number_old_cc);
        this.oldPhone = findViewById(R.id.change_number_old_phone);
        this.newCountryCode = findViewById(R.id.change_number_new_cc);
        this.newPhone = findViewById(R.id.change_number_new_phone);
        this.oldCountryCode.addTextChangedListener(new CountryCodeWatcher(this, new ChangeNumberCountryPickerListener(this)));
        this.newCountryCode.addTextChangedListener(new CountryCodeWatcher(this, new ChangeNumberCountryListener(this)));
        findViewById(R.id.change_number_submit).setOnClickListener(v -> onNext());
        observeReport(new DialogStateListener(this), new BusinessReportSendListener(this));
        findViewById(R.id.change_number_report).setOnClickListener(v -> requestReport());
        findViewById(R.id.change_number_notify).setOnClickListener(v -> startActivityForResult(new Intent(this, NotifyContactsSelector.class), REQUEST_NOTIFY_CONTACTS));
        // Read once at creation. The pick button stays hidden when no SIM number qualifies, and
        // its dialog always offers this same list.
        ArrayList numbers = devicePhoneNumbers();
        View pick = findViewById(R.id.change_number_pick);
        pick.setVisibility(numbers.isEmpty() ? View.GONE : View.VISIBLE);
        // This activity is passed as the listener, so a number chosen in the dialog lands in
        // onPhoneNumberSelected.
        pick.setOnClickListener(v -> showDialogFragment(SelectPhoneNumberDialog.newInstance(numbers, this), null));
    }

    /** The numbers of this device's SIMs whose country is known. */
    public ArrayList devicePhoneNumbers() {
        ArrayList numbers = new ArrayList();
        try {
            // Needs phone-state permission. Without it, the SecurityException caught below leaves
            // the list empty.
            List<SubscriptionInfo> infos = getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
            // A null subscription list is treated as an empty one.
            for (SubscriptionInfo info : infos == null ? new ArrayList<SubscriptionInfo>() : infos) {
                String code = CountryCodes.codeFor(this, info.getCountryIso());
                // Keeps only digits, so "+1 555-0100" becomes "15550100". A SIM with no number
                // becomes empty and fails the check below.
                String digits = info.getNumber() == null ? "" : info.getNumber().replaceAll("\\D", "");
                // The number must start with the country's calling code and have digits after it.
                // With code "1" and "15550100", the entry is code "1", number "5550100". A bare
                // "1", or a SIM whose country gives no code, is dropped.
                if (code != null && digits.startsWith(code) && digits.length() > code.length()) {
                    numbers.add(new PhoneNumber(code, digits.substring(code.length())));
                }
            }
        } catch (SecurityException e) {
            Log.w("changenumber/device-numbers/no-permission");
        }
        return numbers;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NOTIFY_CONTACTS && resultCode == RESULT_OK) {
            // Replaces any earlier pick instead of merging with it. A cancelled picker leaves the
            // previous list in place.
            this.notification.notifyJids = data.getStringArrayListExtra("jids");
        }
    }

    @Override
    public void onPhoneNumberSelected(PhoneNumber phoneNumber) {
        // Setting the code field fires its CountryCodeWatcher just as typing would, so the country
        // follows the chosen number.
        this.newCountryCode.setText(phoneNumber.countryCode);
        this.newPhone.setText(phoneNumber.number);
    }

    /**
     * Normalizes the new number; the callback compares it with the own number. An old number
     * that is not the account's own is refused as a number that can't be used.
     */
    public void onNext() {
        // Only digits count: "+1" and "(555) 010-0100" give "1" and "5550100100".
        String cc = this.newCountryCode.getText().toString().replaceAll("\\D", "");
        String number = this.newPhone.getText().toString().replaceAll("\\D", "");
        // The old code and number are joined with no separator, so "1" and "5550100" become
        // "15550100", the form compared with the own jid's user part.
        String oldNumber = this.oldCountryCode.getText().toString().replaceAll("\\D", "") + this.oldPhone.getText().toString().replaceAll("\\D", "");
        ChangeNumberCallback callback = new ChangeNumberCallback(this);
        // Reloaded on every tap so ownJid is current. With no own jid, the check below always
        // fails.
        this.accountStore.load();
        if (this.accountStore.ownJid == null || !oldNumber.equals(this.accountStore.ownJid.user)
                || cc.isEmpty() || cc.length() > 3 || number.length() < 4 || number.length() > 14) {
            callback.onNormalizeFailed(1);
        } else {
            // Code and number are passed joined, for example "1" + "5550100" as "15550100"; the
            // callback does the comparison with the own number.
            callback.onNormalizeSuccess(cc + number);
        }
    }

    private boolean handleMessage(Message message) {
        // Unknown codes return false, so the Handler falls back to its own handleMessage.
        switch (message.what) {
            case 1:
                showDialog(DIALOG_SAME_NUMBER);
                return true;
            case 2:
                SmsRetrieverClient.startSmsRetriever(new ChangeNumberSmsSuccessListener(this), new ChangeNumberSmsFailureListener(this));
                return true;
            case 3:
                showDialog(DIALOG_INVALID_NUMBER);
                return true;
            default:
                return false;
        }
    }

    /** Keeps the new number, the own jid as the old one and the contacts to notify, then verifies the new number. */
    public void continueRegistration(boolean useSmsRetriever) {
        // Reads ownJid with no null check, so an own jid must be loaded, as onNext does, before
        // this is called.
        this.notification.oldJid = this.accountStore.ownJid.getRawString();
        // Stores the new number as digits only, the same normalization as onNext, under the keys
        // VerifyPhoneNumber reads back. The notify jids go in as a set, so duplicates collapse and
        // order is not kept. verifyCode rebuilds its notify list from that set.
        this.waPreferences.sharedPreferences.edit()
                .putString("registration_cc", this.newCountryCode.getText().toString().replaceAll("\\D", ""))
                .putString("registration_phone", this.newPhone.getText().toString().replaceAll("\\D", ""))
                .putString("change_number_old", this.notification.oldJid)
                .putStringSet("change_number_notify_jids", new HashSet<String>(this.notification.notifyJids)).apply();
        // The registration state is set before the verify screen opens.
        RegistrationStateManager.getInstance().setState(1);
        // The changenumber extra makes VerifyPhoneNumber open on the number step with the method
        // dialog, and send the old jid with the code.
        startActivity(new Intent(this, VerifyPhoneNumber.class).putExtra("changenumber", true).putExtra("use_sms_retriever", useSmsRetriever));
        // Finishing removes this screen, so going back from verification does not return here.
        finish();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only these two ids are built here; any other goes to the base class.
        if (id == DIALOG_SAME_NUMBER || id == DIALOG_INVALID_NUMBER) {
            // The OK button calls removeDialog, which drops the cached dialog so the next
            // showDialog builds it anew.
            return new AlertDialog.Builder(this)
                    .setMessage(id == DIALOG_SAME_NUMBER ? R.string.change_number_same : R.string.verify_invalid_number)
                    .setPositiveButton(R.string.ok, (dialog, which) -> removeDialog(id)).create();
        }
        return super.onCreateDialog(id);
    }
}
