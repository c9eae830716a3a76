/*
 * Shows the CNPJ step of the setup and forwards input to the setup view model held by the host
 * activity. Each edit goes to onCnpjChanged, which updates the missing-digit count and the
 * continue button state through cnpjCount and cnpjFields. The button sends the typed text to
 * submit, whose progress, error and failure dialog come back through cnpjFields and cnpjDialog.
 * Observers use the view lifecycle, so they stop with the view rather than with the fragment.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.WaEditText;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;

import app.message.CharacterCountConsumer;
import app.message.CnpjDialogConsumer;
import app.message.CnpjFieldsConsumer;
import app.message.CnpjNavigationCallback;
import app.message.DirectoryFragmentBase;
import app.message.DirectoryLinkifier;
import app.message.MessageFormatter;
import app.message.SimpleTextWatcher;

/**
 * The setup's last step: the business's CNPJ, with the digits still missing, its error, and the
 * progress while the listing is sent.
 */
public class BusinessDirectoryConfirmCnpjFragment extends DirectoryFragmentBase {
    public final MessageFormatter locale = MessageFormatter.getInstance();
    public BusinessDirectorySetupSharedViewModel viewModel;
    public WaEditText cnpjInput;
    public TextView counterText;
    public TextView errorText;
    public View continueButton;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_confirm_cnpj, container, false);
        cnpjInput = view.findViewById(R.id.biz_dir_cnpj_input);
        counterText = view.findViewById(R.id.biz_dir_cnpj_counter);
        errorText = view.findViewById(R.id.biz_dir_cnpj_error);
        continueButton = view.findViewById(R.id.biz_dir_cnpj_continue);
        loadingView = view.findViewById(R.id.biz_dir_cnpj_loading);
        // The "learn-more" part of the explanatory text becomes a link, and its taps go to
        // CnpjNavigationCallback with this fragment.
        new DirectoryLinkifier().linkify(getHostContext(), (TextView) view.findViewById(R.id.biz_dir_cnpj_text),
                getResString(R.string.biz_dir_cnpj_text), "learn-more", new CnpjNavigationCallback(this));
        // The cast ties this fragment to BusinessDirectorySetupActivity; hosted anywhere else it
        // throws ClassCastException. Sharing the activity's view model is what lets every step see
        // one setup state.
        viewModel = ((BusinessDirectorySetupActivity) getHostActivity()).viewModel;
        viewModel.cnpjCount.observe(getViewLifecycleOwner(), new CharacterCountConsumer(this)::accept);
        viewModel.cnpjFields.observe(getViewLifecycleOwner(), new CnpjFieldsConsumer(this)::accept);
        viewModel.cnpjDialog.observe(getViewLifecycleOwner(), new CnpjDialogConsumer(this)::accept);
        // Sends the whole text after every change, so pasted and deleted text is counted the same
        // way as typed digits.
        cnpjInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                viewModel.onCnpjChanged(text.toString());
            }
        });
        continueButton.setOnClickListener(v -> submit());
        // Starts disabled, because only an edit that leaves exactly 14 digits makes onCnpjChanged
        // enable it.
        continueButton.setEnabled(false);
        return view;
    }

    /**
     * Passes the raw text with its punctuation; the view model strips the non-digits before
     * validating.
     */
    public void submit() {
        viewModel.submit(cnpjInput.getText().toString());
    }
}
