/*
 * Builds a dialog that lists an order's items, read from the "extra_order_items" parcelable list
 * in the fragment arguments, one item per line. A listener given this fragment is attached to the
 * close button.
 */
package com.whatsapp.biz.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import java.util.ArrayList;

import app.message.ProductItem;
import app.message.OrderDetailClickListener;

/**
 * An order's details: its products with their quantities; its button closes it.
 */
public class OrderDetailFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_detail, container, false);
        StringBuilder lines = new StringBuilder();
        // requireArguments() throws IllegalStateException when the fragment was created without
        // arguments.
        ArrayList<ProductItem> items = requireArguments().getParcelableArrayList("extra_order_items");
        for (ProductItem item : items) {
            // Each line is the name, " x" and the quantity. For example, name "Tea" with quantity
            // 2 gives "Tea x2".
            lines.append(item.name).append(" x").append(item.quantity).append('\n');
        }
        ((TextView) view.findViewById(R.id.order_items)).setText(lines.toString().trim());
        view.findViewById(R.id.order_close).setOnClickListener(new OrderDetailClickListener(this));
        return view;
    }
}
