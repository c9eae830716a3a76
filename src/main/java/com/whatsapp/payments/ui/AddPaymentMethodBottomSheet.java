/*
 * Dialog sheet whose layout holds one button wired to the listener field; newInstance keeps the
 * missing step in the arguments bundle under "missing_step".
 */
package com.whatsapp.payments.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.AddMethodSheetListener;

/**
 * Asks for a payment method before a payment can go: its button goes to the listener.
 */
public class AddPaymentMethodBottomSheet extends DialogFragment {
    public AddMethodSheetListener listener;

    public static AddPaymentMethodBottomSheet newInstance(String missingStep) {
        AddPaymentMethodBottomSheet sheet = new AddPaymentMethodBottomSheet();
        Bundle args = new Bundle();
        args.putString("missing_step", missingStep);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_payment_method_bottom_sheet, container, false);
        // The listener is read only here, when the view is made, so it must be set before the
        // sheet is shown, as BrazilPaymentActivity.showAddMethodSheet does.
        view.findViewById(R.id.add_payment_method_button).setOnClickListener(listener);
        return view;
    }
}
