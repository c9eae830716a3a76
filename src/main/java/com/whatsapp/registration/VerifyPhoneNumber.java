/*
 * Walks registration through two screen states, 0 for typing the number and 1 for typing the code,
 * switched by updateUiState. onNumberEntered checks the number and stores it in shared
 * preferences, then a dialog picks how the code is sent. onCodeRequested or onCodeRequestError
 * take the server's answer, and verifyCode sends the typed code in a register request. That reply
 * either leads to two-step verification or to completeRegistration. The number and country code
 * live in preferences and the stage lives in RegistrationStateManager, so a later launch in stage
 * 2 resumes at the code screen. Errors and choices are numbered managed dialogs built in
 * onCreateDialog.
 */
package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.message.ActivityRemoveDialog33ClickListener;
import app.message.ActivityRemoveDialogCancelListener;
import app.message.ActivityRemoveDialogClickListener;
import app.message.ActivityRemoveDialogCloseListener;
import app.message.ActivityRemoveDialogDismissListener;
import app.message.ActivityRemoveDialogFinishListener;
import app.message.BaseRegistrationActivity;
import app.message.CodeInputField;
import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.NetworkStateMonitor;
import app.message.OldJidNotification;
import app.message.PhoneRegistrationHost;
import app.message.PushNameManager;
import app.message.RegisterPhoneSmsFailureListener;
import app.message.RegisterPhoneSmsSuccessListener;
import app.message.RegistrationClient;
import app.message.RegistrationStateManager;
import app.message.RegistrationVNameCertManager;
import app.message.ResendCountdownHolder;
import app.message.SmsRetrieverClient;
import app.message.SmsRetrieverRegistrar;
import app.message.VerifyCodeCallback;
import app.message.VerifyPhoneNumberDialog21ClickListener;
import app.message.VerifyPhoneNumberDialog34ClickListener;
import app.message.VerifyPhoneNumberDialog43ClickListener;
import app.message.VerifyPhoneNumberDismissListener;
import app.message.VerifyPhoneNumberRemoveDialogCallListener;
import app.message.VerifyPhoneNumberRemoveDialogClickListener;
import app.message.VerifyPhoneNumberRemoveDialogContinueListener;
import app.message.VerifyPhoneNumberRemoveDialogRefreshListener;
import app.message.VerifyPhoneNumberRemoveDialogResumeListener;
import app.message.VerifyPhoneNumberRemoveDialogRetryListener;
import app.message.VerifyPhoneNumberRemoveDialogSkipListener;
import app.message.VerifyPhoneNumberRemoveDialogVoiceListener;
import app.message.VerifyPhoneNumberRetryTimesRunnable;
import app.message.VerifyPhoneNumberSendBpCodeListener;
import app.message.VerifyPhoneNumberSendSmsCodeListener;
import app.message.VerifyPhoneNumberSendTmaCodeListener;
import app.message.VerifyPhoneDialogListener;
import app.message.VerifyPhoneReportSendListener;
import app.message.VerifyPhoneStateListener;

import com.Business5.R;
import com.app.settings.SettingsActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Verifies the phone number: the number entered, a code asked for by SMS, voice or flash call,
 * the code entered and checked by the server; then the own number is kept and the home screen
 * opens (or the PIN screen when two-step verification is on).
 */
public class VerifyPhoneNumber extends BaseRegistrationActivity implements PhoneRegistrationHost {
    /** How the code is to come: SMS, call or flash call. */
    public static final int DIALOG_METHOD = 10;
    public static final int DIALOG_FLASH_CALL = 11;
    public static final int DIALOG_NO_CODE = 22;
    public static final int DIALOG_REQUEST_FAILED = 23;
    public static final int DIALOG_CALL_ME = 24;
    public static final int DIALOG_CALL_FAILED = 25;
    public static final int DIALOG_FLASH_FALLBACK = 26;
    public static final int DIALOG_RESUME = 28;
    /**
     * Request code for the flash-call screen started from the method dialog; onActivityResult acts
     * on it only together with RESULT_OK.
     */
    public static final int REQUEST_FLASH_CALL = 1;

    /**
     * Sends both the code request and the register request; it is a shared singleton, as is
     * registrationState.
     */
    public final RegistrationClient codeRequester = RegistrationClient.getInstance();
    /**
     * Holds the registration stage: onCodeRequested sets 2, which onCreate reads to offer the
     * resume dialog, and a reply asking for a security code sets 3.
     */
    public final RegistrationStateManager registrationState = RegistrationStateManager.getInstance();
    public final SmsRetrieverRegistrar smsRetrieverRegistrar = new SmsRetrieverRegistrar(waPreferences);
    public final NetworkStateMonitor networkStateMonitor = new NetworkStateMonitor(new VerifyPhoneStateListener(this));
    public String countryCode;
    public String phoneNumber;
    /**
     * Whether the SMS retriever is in use: first from the launching intent, then set by
     * onSmsRetrieverStarted and onSmsRetrieverFailed.
     */
    public boolean useSmsRetriever;
    /**
     * Waits in seconds before the code can be asked for again, taken from the launching intent or
     * the server's answer; only this one drives the on-screen countdown.
     */
    public long smsWaitSeconds;
    public long voiceWaitSeconds;
    /**
     * 0 while the number is typed and 1 while the code is; kept so onStateUpdated can redraw the
     * same state.
     */
    public int uiState;
    public EditText countryCodeField;
    public EditText phoneField;
    public CodeInputField codeInput;
    public View numberGroup;
    public View codeGroup;
    public TextView codeSentText;
    /**
     * Owns the resend link and its timer; the link opens the method dialog, and onDestroy cancels
     * the timer.
     */
    public ResendCountdownHolder resendHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.verify_title);
        setContentView(R.layout.verify_phone_number);
        this.countryCodeField = findViewById(R.id.registration_cc);
        this.phoneField = findViewById(R.id.registration_phone);
        this.codeInput = findViewById(R.id.verify_code_input);
        this.numberGroup = findViewById(R.id.registration_number_group);
        this.codeGroup = findViewById(R.id.verify_code_group);
        this.codeSentText = findViewById(R.id.verify_code_sent);
        this.resendHolder = new ResendCountdownHolder(findViewById(R.id.verify_resend_sms), findViewById(R.id.verify_resend_timer),
                getString(R.string.verify_resend_sms), this.locale, R.plurals.verify_resend_hours);
        // Read from preferences rather than the intent, so a number stored by an earlier run fills
        // both fields; with no stored number the fields stay empty.
        this.countryCode = this.waPreferences.sharedPreferences.getString("registration_cc", null);
        this.phoneNumber = this.waPreferences.sharedPreferences.getString("registration_phone", null);
        this.useSmsRetriever = getIntent().getBooleanExtra("use_sms_retriever", false);
        if (this.phoneNumber != null) {
            this.countryCodeField.setText(this.countryCode);
            this.phoneField.setText(this.phoneNumber);
        }
        findViewById(R.id.registration_submit).setOnClickListener(v -> onNumberEntered());
        this.resendHolder.countdownView.setOnClickListener(v -> showDialog(DIALOG_METHOD));
        findViewById(R.id.verify_call_me).setOnClickListener(v -> showDialog(DIALOG_CALL_ME));
        findViewById(R.id.verify_wrong_number).setOnClickListener(v -> updateUiState(0));
        observeReport(new VerifyPhoneDialogListener(this), new VerifyPhoneReportSendListener(this));
        findViewById(R.id.verify_report).setOnClickListener(v -> requestReport());
        // Only a completed code triggers verifyCode; clearing the field needs no action.
        this.codeInput.callback = new VerifyCodeCallback() {
            @Override
            public void onCodeEntered(String code) {
                verifyCode(code);
            }

            @Override
            public void onCodeCleared(String code) {
            }
        };
        // Registered here and unregistered in onDestroy, so network changes reach onStateUpdated
        // only while the activity exists.
        this.networkStateMonitor.register(this);
        // The checks run in order and the first match wins: server wait times, then a change of
        // number, then a code already requested for a stored number (stage 2), else a fresh number
        // entry.
        if (getIntent().hasExtra("sms_retry_time")) {
            // opened again with the server's wait times
            this.smsWaitSeconds = getIntent().getLongExtra("sms_retry_time", 0);
            this.voiceWaitSeconds = getIntent().getLongExtra("voice_retry_time", 0);
            updateUiState(1);
        } else if (getIntent().getBooleanExtra("changenumber", false)) {
            updateUiState(0);
            // A change of number starts on the number screen with the method dialog already open
            // over it.
            showDialog(DIALOG_METHOD);
        } else if (this.registrationState.getState() == 2 && this.phoneNumber != null) {
            updateUiState(1);
            showDialog(DIALOG_RESUME);
        } else {
            updateUiState(0);
        }
    }

    @Override
    protected void onDestroy() {
        this.networkStateMonitor.unregister(this);
        // The timer exists only once the code screen has been shown, so it can still be null here.
        if (this.resendHolder.countDownTimer != null) {
            this.resendHolder.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** The number's next button: keeps the number, starts the SMS retriever, asks how to send the code. */
    public void onNumberEntered() {
        // Every non-digit is stripped, so "+1" and "(555) 123-4567" become "1" and "5551234567",
        // ten digits, which pass the check below.
        String cc = this.countryCodeField.getText().toString().replaceAll("\\D", "");
        String number = this.phoneField.getText().toString().replaceAll("\\D", "");
        // Accepts a country code of one to three digits and a number of four to fourteen; anything
        // else shows dialog 43 and nothing is stored.
        if (cc.isEmpty() || cc.length() > 3 || number.length() < 4 || number.length() > 14) {
            showDialog(43);
            return;
        }
        this.countryCode = cc;
        this.phoneNumber = number;
        // apply() writes to disk in the background but updates the in-memory values at once, so
        // onCreateDialog and updateUiState read the new number right away.
        this.waPreferences.sharedPreferences.edit().putString("registration_cc", cc).putString("registration_phone", number).apply();
        // The method dialog opens at once without waiting for the retriever; the overrides below
        // are what set useSmsRetriever.
        SmsRetrieverClient.startSmsRetriever(new RegisterPhoneSmsSuccessListener(this), new RegisterPhoneSmsFailureListener(this));
        showDialog(DIALOG_METHOD);
    }

    @Override
    public void onSmsRetrieverStarted() {
        this.useSmsRetriever = true;
    }

    @Override
    public void onSmsRetrieverFailed() {
        this.useSmsRetriever = false;
    }

    /** 0: the number is entered; 1: the code is entered, with the resend countdown. */
    public void updateUiState(int state) {
        this.uiState = state;
        // Only state 0 shows the number group; any other value shows the code group, but only 1
        // fills the sent text and starts the countdown.
        this.numberGroup.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        this.codeGroup.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        if (state == 1) {
            String number = this.waPreferences.sharedPreferences.getString("registration_phone", "");
            String cc = this.waPreferences.sharedPreferences.getString("registration_cc", "");
            // Built from the stored values, not the fields, e.g. "+1 5551234567".
            this.codeSentText.setText(getString(R.string.verify_code_sent, "+" + cc + " " + number));
            // The countdown takes milliseconds: a 60-second wait starts it at 60000. Each call
            // with state 1 calls start again with the full wait.
            this.resendHolder.start(this.smsWaitSeconds * 1000);
            this.codeInput.requestFocus();
        }
    }

    /** The network came or went: the screen shows again from its state. */
    public void onStateUpdated() {
        // Redraws only the number state; state 1 is left alone because redrawing it would call
        // start on the countdown again with the full wait.
        if (this.uiState != 1) {
            updateUiState(this.uiState);
        }
    }

    public void onCodeRequested(String method, long smsWait, long voiceWait) {
        Log.i("verifyphonenumber/code-requested/" + method);
        // Stage 2 is what lets a later launch resume at the code screen.
        this.registrationState.setState(2);
        this.smsWaitSeconds = smsWait;
        this.voiceWaitSeconds = voiceWait;
        // Only an SMS delivery registers smsRetrieverRegistrar.
        if ("sms".equals(method)) {
            this.smsRetrieverRegistrar.register();
        }
        // The code screen is shown first, so the flash fallback dialog opens over it.
        updateUiState(1);
        if ("flash".equals(method)) {
            // the flash call can't be told from other calls here: the code is typed in as it came
            showDialog(DIALOG_FLASH_FALLBACK);
        }
    }

    public void onCodeRequestError(String method, String error, long smsWait, long voiceWait) {
        Log.w("verifyphonenumber/code-request-error/" + method + "/" + error);
        // For "too-recent" the wait times are stored before dialog 47 is shown, since its message
        // and its OK action read them; other errors keep the old waits.
        if ("too-recent".equals(error)) {
            this.smsWaitSeconds = smsWait;
            this.voiceWaitSeconds = voiceWait;
            showDialog(47);
        } else if ("voice".equals(method)) {
            showDialog(DIALOG_CALL_FAILED);
        } else {
            showDialog(DIALOG_REQUEST_FAILED);
        }
    }

    public void onNoAnswer() {
        // Called when the register request could not be delivered; dialog 33 offers OK or a retry.
        showDialog(33);
    }

    /** Sends the entered code; the answer registers the number or shows its error. */
    public void verifyCode(String code) {
        // Disabled so a second code can't be sent while this request is pending; onDialogDismissed
        // enables it again after an error dialog.
        this.codeInput.setEnabled(false);
        String cc = this.waPreferences.sharedPreferences.getString("registration_cc", "");
        String number = this.waPreferences.sharedPreferences.getString("registration_phone", "");
        // Name-value pairs in turn: cc, in and code, with old_jid appended for a change of number.
        String[] attributes = {"cc", cc, "in", number, "code", code};
        IqNode[] notify = null;
        if (getIntent().getBooleanExtra("changenumber", false)) {
            // a change of number names the old jid and the contacts to notify, as ChangeNumber kept them
            OldJidNotification change = new OldJidNotification(this.waPreferences.sharedPreferences.getString("change_number_old", ""),
                    new ArrayList(this.waPreferences.sharedPreferences.getStringSet("change_number_notify_jids", new HashSet<String>())));
            attributes = new String[]{"cc", cc, "in", number, "code", code, "old_jid", change.oldJid};
            // One notify child per stored jid, so two stored jids give two notify nodes; an empty
            // set gives an empty array, not null.
            notify = new IqNode[change.notifyJids.size()];
            for (int i = 0; i < notify.length; i++) {
                notify[i] = new IqNode("notify", new IqNodeValue[]{new IqNodeValue("jid", (String) change.notifyJids.get(i), null, (byte) 0)}, null, null);
            }
        }
        // cc and number are read before sending and captured by the listener, so the reply
        // registers the number that was verified.
        this.codeRequester.send("register", attributes, notify, null, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                // A security_code child means two-step verification is on: stage 3 is set and the
                // PIN screen replaces this one.
                if (node.getChild("security_code") != null) {
                    registrationState.setState(3);
                    startActivity(new Intent(VerifyPhoneNumber.this, VerifyTwoFactorAuth.class));
                    finish();
                } else {
                    completeRegistration(VerifyPhoneNumber.this, cc, number, getIntent().getBooleanExtra("changenumber", false));
                }
            }

            @Override
            public void onError(String iqId, IqNode node) {
                String error = RegistrationClient.errorText(node);
                // "mismatch" gives dialog 21, "too-many-guesses" gives 34, and any other error
                // text gives DIALOG_NO_CODE.
                showDialog("mismatch".equals(error) ? 21 : "too-many-guesses".equals(error) ? 34 : DIALOG_NO_CODE);
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                onNoAnswer();
            }
        });
    }

    /**
     * Keeps the verified number as the own number, records the registration's certificate, opens
     * the business registration form (or the home screen once the business has its name).
     */
    public static void completeRegistration(BaseRegistrationActivity activity, String cc, String number, boolean changeNumber) {
        Log.i("verifyphonenumber/registered");
        // Static, so any registration activity can finish the flow. The number is marked
        // registered before the certificate is made and flagged, and the next screen starts only
        // after both.
        RegistrationStateManager.getInstance().setRegistered(cc, number);
        RegistrationVNameCertManager certManager = RegistrationVNameCertManager.getInstance();
        certManager.generateVNameCert();
        certManager.setVNameCertSetInRegistration();
        // a first registration goes on to the business's name; a changed number keeps it
        boolean named = !PushNameManager.getInstance().getName().isEmpty();
        // The target is the class from SettingsActivity.ymwa_lock() when a name exists or the
        // number is being changed, otherwise RegisterBusiness; finish() keeps back from returning
        // to verification.
        activity.startActivity(new Intent(activity, named || changeNumber ? SettingsActivity.ymwa_lock() : RegisterBusiness.class));
        activity.finish();
    }

    /** After an error dialog: the code can be typed again. */
    public void onDialogDismissed() {
        this.codeInput.setEnabled(true);
        // Emptied so the next code is typed fresh instead of adding to the rejected one.
        this.codeInput.setText("");
    }

    /** The call button of a dialog: asks for the code by voice call. */
    public void handleDialogAction() {
        // Reuses the call-me button listener with DIALOG_CALL_ME as its id, clicked directly with
        // a null dialog and button 0.
        new VerifyPhoneNumberSendTmaCodeListener(this, DIALOG_CALL_ME).onClick(null, 0);
    }

    public void onReportFlowFinished() {
        Log.i("verifyphonenumber/report-flow-finished");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed flash-call screen shows nothing, and the method dialog stays
        // closed.
        if (requestCode == REQUEST_FLASH_CALL && resultCode == RESULT_OK) {
            showDialog(DIALOG_FLASH_CALL);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Every dialog that names the number uses the stored form, e.g. "+1 5551234567"; unset
        // values give "+ ".
        String number = "+" + this.waPreferences.sharedPreferences.getString("registration_cc", "") + " "
                + this.waPreferences.sharedPreferences.getString("registration_phone", "");
        switch (id) {
            // Three choices: SMS, voice call, or the flash-call screen, started for a result that
            // onActivityResult answers.
            case DIALOG_METHOD:
                return builder.setMessage(getString(R.string.verify_method_message, number))
                        .setPositiveButton(R.string.verify_send_sms, new VerifyPhoneNumberSendSmsCodeListener(this, id))
                        .setNegativeButton(R.string.verify_call_me, new VerifyPhoneNumberSendTmaCodeListener(this, id))
                        .setNeutralButton(R.string.verify_flash_call, (dialog, which) -> startActivityForResult(
                                new Intent(this, VerifyWithFlashCall.class), REQUEST_FLASH_CALL))
                        .create();
            case DIALOG_FLASH_CALL:
                return builder.setMessage(getString(R.string.verify_flash_call_message, number))
                        .setPositiveButton(R.string.verify_continue, new VerifyPhoneNumberSendBpCodeListener(this, id))
                        .setNegativeButton(R.string.cancel, new ActivityRemoveDialogCancelListener(this, id)).create();
            case 21:
                return builder.setMessage(R.string.verify_code_mismatch)
                        .setPositiveButton(R.string.ok, new VerifyPhoneNumberDialog21ClickListener(this)).create();
            case DIALOG_NO_CODE:
                return builder.setMessage(R.string.verify_no_code)
                        .setPositiveButton(R.string.ok, new VerifyPhoneNumberRemoveDialogClickListener(this, id)).create();
            case DIALOG_REQUEST_FAILED:
                return builder.setMessage(R.string.verify_request_failed)
                        .setPositiveButton(R.string.verify_retry, new VerifyPhoneNumberRemoveDialogRetryListener(this, id))
                        .setNegativeButton(R.string.close, new ActivityRemoveDialogCloseListener(this, id)).create();
            case DIALOG_CALL_ME:
                return builder.setMessage(getString(R.string.verify_call_me_message, number))
                        .setPositiveButton(R.string.verify_call_me, new VerifyPhoneNumberRemoveDialogVoiceListener(this, id))
                        .setNegativeButton(R.string.verify_skip, new VerifyPhoneNumberRemoveDialogSkipListener(this, id)).create();
            case DIALOG_CALL_FAILED:
                return builder.setMessage(R.string.verify_call_failed)
                        .setPositiveButton(R.string.verify_call_again, new VerifyPhoneNumberRemoveDialogCallListener(this, id))
                        .setNegativeButton(R.string.verify_dismiss, new ActivityRemoveDialogDismissListener(this, id)).create();
            case DIALOG_FLASH_FALLBACK:
                return builder.setMessage(R.string.verify_flash_fallback)
                        .setPositiveButton(R.string.verify_continue, new VerifyPhoneNumberRemoveDialogContinueListener(this, id)).create();
            case DIALOG_RESUME:
                return builder.setMessage(getString(R.string.verify_resume_message, number))
                        .setPositiveButton(R.string.verify_resume, new VerifyPhoneNumberRemoveDialogResumeListener(this, id))
                        .setNegativeButton(R.string.verify_edit_number, new ActivityRemoveDialogFinishListener(this, id)).create();
            case 33:
                return builder.setMessage(R.string.verify_no_answer)
                        .setPositiveButton(R.string.ok, new ActivityRemoveDialog33ClickListener(this))
                        .setNegativeButton(R.string.verify_retry, new VerifyPhoneNumberRemoveDialogRefreshListener(this, id)).create();
            case 34: {
                AlertDialog dialog = builder.setMessage(R.string.verify_too_many_guesses)
                        .setPositiveButton(R.string.ok, new VerifyPhoneNumberDialog34ClickListener(this)).create();
                // Unlike the button listener, a dismiss listener runs however the dialog closes,
                // the back key included.
                dialog.setOnDismissListener(new VerifyPhoneNumberDismissListener(this));
                return dialog;
            }
            case 43:
                return builder.setMessage(R.string.verify_invalid_number)
                        .setPositiveButton(R.string.ok, new VerifyPhoneNumberDialog43ClickListener(this)).create();
            case 47:
                // The wait shown is smsWaitSeconds as stored by onCodeRequestError.
                return builder.setMessage(getString(R.string.verify_wait_message, this.smsWaitSeconds))
                        .setPositiveButton(R.string.ok, (dialog, which) -> this.uiThread.handler.post(
                                new VerifyPhoneNumberRetryTimesRunnable(this, this.smsWaitSeconds, this.voiceWaitSeconds)))
                        .create();
            default:
                // Ids not listed here go to the base class.
                return super.onCreateDialog(id);
        }
    }
}
