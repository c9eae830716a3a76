/*
 * Builds a dialog around a code input whose callback receives the entered PIN. The PIN reaches
 * checkCode through a main-thread handler, and checkCode sends a pin_check request with the stored
 * country code and phone number. On success it records the current time as the last correct PIN
 * time and closes. On error it clears the input, re-enables it and shows a wrong-PIN message.
 */
package com.whatsapp.authentication;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.message.CodeInputField;
import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.RegistrationClient;
import app.message.VerifyCodeCallbackImpl;
import app.message.WaSharedPreferences;

import com.Business5.R;

/**
 * Asks for the two-step verification PIN to check that it is still remembered; the PIN entered is
 * checked by the server a moment after its last digit.
 */
public class VerifyTwoFactorAuthCodeDialogFragment extends DialogFragment {
    public CodeInputField codeInput;
    public ProgressBar progressBar;
    public TextView errorText;
    /**
     * Messages sent to this handler run checkCode on the main thread; each message's obj must be
     * the entered PIN as a String.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::checkCode);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.two_factor_code_dialog, null);
        this.codeInput = view.findViewById(R.id.two_factor_code);
        this.progressBar = view.findViewById(R.id.two_factor_progress);
        this.errorText = view.findViewById(R.id.two_factor_error);
        this.codeInput.callback = new VerifyCodeCallbackImpl(this);
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.two_factor_auth_enter_pin).setView(view)
                .setNegativeButton(R.string.cancel, null).create();
    }

    private boolean checkCode(Message message) {
        WaSharedPreferences preferences = WaSharedPreferences.getInstance();
        // The request attributes are name and value pairs in a row: cc, in and pin, with the first
        // two read from the stored preferences.
        String[] attrs = {"cc", preferences.sharedPreferences.getString("cc", ""), "in", preferences.sharedPreferences.getString("ph", ""),
                "pin", (String) message.obj};
        RegistrationClient.getInstance().send("pin_check", attrs, new CollectionEditListener() {
            @Override
            public void onSuccess(String iqId, IqNode node) {
                // The bar is set to full on either outcome, so it never stays part-way once the
                // server has answered.
                progressBar.setProgress(100);
                preferences.sharedPreferences.edit().putLong("two_factor_auth_last_code_correct_time", System.currentTimeMillis()).apply();
                // Allowing state loss lets the dialog close even if the answer arrives after the
                // host has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(String iqId, IqNode node) {
                progressBar.setProgress(100);
                // The input is enabled again and emptied, so a fresh PIN can be typed for the next
                // check.
                codeInput.setEnabled(true);
                codeInput.setText("");
                errorText.setText(R.string.two_factor_auth_wrong_pin);
            }
        });
        // Returning true tells the Handler that the message has been handled.
        return true;
    }
}
