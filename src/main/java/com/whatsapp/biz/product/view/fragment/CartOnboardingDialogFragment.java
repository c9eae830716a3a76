/*
 * Builds a one-button alert with the cart onboarding title and message, and hands its OK tap to a
 * CartOnboardingDialogListener built with this fragment.
 */
package com.whatsapp.biz.product.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;

import app.message.CartOnboardingDialogListener;
import app.message.CatalogAnalytics;

/**
 * Explains the cart the first time one is opened.
 */
public class CartOnboardingDialogFragment extends DialogFragment {
    /**
     * One logger per fragment instance; it is public, so code outside the class that holds this
     * fragment, such as that listener, can reach it.
     */
    public final CatalogAnalytics eventLogger = new CatalogAnalytics();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.cart_onboarding_title).setMessage(R.string.cart_onboarding_message)
                .setPositiveButton(android.R.string.ok, new CartOnboardingDialogListener(this)).create();
    }
}
