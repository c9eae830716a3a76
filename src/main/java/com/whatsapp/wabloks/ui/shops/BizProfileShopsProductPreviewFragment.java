package com.whatsapp.wabloks.ui.shops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.message.PickerHost;

/**
 * The profile's preview of the business's shop: its address, from the "shopUrl" argument.
 */
public class BizProfileShopsProductPreviewFragment extends PickerHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(getArgumentsBundle().getString("shopUrl"));
        return view;
    }
}
