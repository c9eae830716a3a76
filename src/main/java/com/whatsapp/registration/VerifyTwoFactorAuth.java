/*
 * Runs the two-step PIN screen. A code entered in the input field is sent as a "security" request
 * with the stored country code and number; success completes registration, while an error clears
 * the field and shows dialog 32. The forgot link posts a runnable that leads to the reset dialogs,
 * and resetAccount sends "reset_2fa" through the same client. getWipeStatus compares the time the
 * screen opened plus waitSeconds with the clock. The network monitor registered in onCreate is
 * unregistered in onDestroy.
 */
package com.whatsapp.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import app.message.BaseRegistrationActivity;
import app.message.CodeInputField;
import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.NetworkStateMonitor;
import app.message.RegistrationClient;
import app.message.TimeSource;
import app.message.VerifyCodeCallback;
import app.message.VerifyTwoFactorAuthForgotPinRunnable;
import app.message.VerifyTwoFactorAuthRemoveDialog32ClickListener;
import app.message.VerifyTwoFactorStateListener;

import com.Business5.R;
import com.whatsapp.util.Log;

/**
 * Asks for the two-step verification PIN once the number's code was right; forgetting it leads to
 * resetting the account after its confirmations.
 */
public class VerifyTwoFactorAuth extends BaseRegistrationActivity {
    /** How long after the PIN screen opens a reset is allowed. */
    public static final long RESET_WAIT_SECONDS = 0;

    public final RegistrationClient registrationClient = RegistrationClient.getInstance();
    public final TimeSource clock = TimeSource.getInstance();
    public final NetworkStateMonitor networkStateMonitor = new NetworkStateMonitor(new VerifyTwoFactorStateListener(this));
    /**
     * Clock reading taken in onCreate; getWipeStatus measures the reset wait from it.
     */
    public long codeRequestTimeMillis;
    /**
     * Seconds of that wait, starting at RESET_WAIT_SECONDS; getWipeStatus multiplies it by 1000.
     */
    public long waitSeconds = RESET_WAIT_SECONDS;
    public CodeInputField codeInputField;
    public TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_two_factor_auth);
        setContentView(R.layout.verify_two_factor_auth);
        this.codeRequestTimeMillis = this.clock.currentTimeMillis();
        this.codeInputField = findViewById(R.id.two_factor_code);
        this.errorText = findViewById(R.id.two_factor_error);
        this.codeInputField.callback = new VerifyCodeCallback() {
            @Override
            public void onCodeEntered(String code) {
                // Each entered code starts a new request with attempt 0 and retry false.
                submitCode(code, 0, false);
            }

            @Override
            public void onCodeCleared(String code) {
                // Editing the code again hides the last wrong-PIN message.
                errorText.setText("");
            }
        };
        // The forgot-PIN step is posted to the UI thread's handler rather than run inside the
        // click itself.
        findViewById(R.id.two_factor_forgot).setOnClickListener(v -> this.uiThread.handler.post(new VerifyTwoFactorAuthForgotPinRunnable(this)));
        this.networkStateMonitor.register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing the register call in onCreate.
        this.networkStateMonitor.unregister(this);
        super.onDestroy();
    }

    /** 2 once the wait before a reset is over (the account can be wiped now), else 1. */
    public int getWipeStatus() {
        // Remaining ms = start + waitSeconds × 1000 − now. With start 10000 and a wait of 30 s,
        // now 25000 leaves 15000, so the result is 1; at now 40000 it is 0, which is not positive,
        // so the result is 2.
        return this.codeRequestTimeMillis + this.waitSeconds * 1000L - this.clock.currentTimeMillis() > 0 ? 1 : 2;
    }

    /**
     * Builds flat name/value pairs. number("pin", "1234") gives cc, the stored country code, in,
     * the stored phone, pin, 1234. Missing preferences give empty strings.
     */
    private String[] number(String... more) {
        String[] attrs = new String[4 + more.length];
        attrs[0] = "cc";
        attrs[1] = this.waPreferences.sharedPreferences.getString("registration_cc", "");
        attrs[2] = "in";
        attrs[3] = this.waPreferences.sharedPreferences.getString("registration_phone", "");
        // The extra pairs go after the number, so callers may pass none.
        System.arraycopy(more, 0, attrs, 4, more.length);
        return attrs;
    }

    /** Sends the PIN; a right one completes the registration, a wrong one shows dialog 32. */
    public void submitCode(String code, int attempt, boolean retry) {
        // The field stays disabled while the request is out; onError and onDeliveryFailure turn it
        // back on.
        this.codeInputField.setEnabled(false);
        this.registrationClient.send("security", number("pin", code), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                complete();
            }

            @Override
            public void onError(String iqId, IqNode node) {
                // On a rejected PIN the field is re-enabled and cleared for the next try, the
                // wrong-PIN text is shown, and dialog 32 opens.
                Log.w("verifytwofactorauth/pin-error/" + RegistrationClient.errorText(node));
                codeInputField.setEnabled(true);
                codeInputField.setText("");
                errorText.setText(R.string.two_factor_auth_wrong_pin);
                showDialog(32);
            }

            @Override
            public void onDeliveryFailure(String iqId) {
                // A request that never arrived only unlocks the field, with no message and no
                // dialog.
                codeInputField.setEnabled(true);
            }
        });
    }

    /** Resets the account's two-step verification: the PIN is dropped and the number registers without it. */
    public void resetAccount(String email, int wipeStatus, boolean emailReset) {
        // Only wipeStatus is logged; the reset request carries just the cc and in pairs.
        Log.i("verifytwofactorauth/reset-account/" + wipeStatus);
        this.registrationClient.send("reset_2fa", number(), new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                complete();
            }

            @Override
            public void onError(String iqId, IqNode node) {
                // A failed reset shows dialog 32, the same wrong-PIN dialog a rejected code shows.
                showDialog(32);
            }
        });
    }

    private void complete() {
        // Indexes 1 and 3 of number() are the country code and phone read from preferences.
        VerifyPhoneNumber.completeRegistration(this, number()[1], number()[3], false);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity's managed dialogs call this the first time showDialog(32) runs and reuse the
        // dialog after that.
        if (id == 32) {
            return new AlertDialog.Builder(this).setMessage(R.string.two_factor_auth_wrong_pin)
                    .setPositiveButton(R.string.ok, new VerifyTwoFactorAuthRemoveDialog32ClickListener(this)).create();
        }
        // Every other id goes to the platform default.
        return super.onCreateDialog(id);
    }
}
