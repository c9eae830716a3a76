/*
 * Shows the cart for the business whose id arrives in the fragment's arguments. describe builds
 * the text from CartStore's entries and the products in the catalog cache. The order details
 * button turns the same entries into items for OrderDetailFragment, and a one-time onboarding
 * dialog appears when the cart is opened from the catalog. The cart is read from CartStore again
 * when the button is tapped, so the order reflects the cart at that moment rather than the shown
 * text.
 */
package com.whatsapp.biz.cart.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.biz.order.view.fragment.OrderDetailFragment;
import com.whatsapp.biz.product.view.fragment.CartOnboardingDialogFragment;
import com.whatsapp.jid.UserJid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import app.message.CartStore;
import app.message.CatalogCacheManager;
import app.message.CollectionProduct;
import app.message.CurrencyFormatter;
import app.message.MessageFormatter;
import app.message.ProductItem;

/**
 * The cart for one business: each product put in it with its quantity, and the order's details.
 * The first cart opened from a catalog explains the cart first.
 */
public class CartFragment extends DialogFragment {
    /** The cart's lines, one a product, and its total when all prices share one currency. */
    public static String describe(UserJid businessId, MessageFormatter locale) {
        StringBuilder text = new StringBuilder();
        BigDecimal total = BigDecimal.ZERO;
        String currency = null;
        boolean allPriced = true;
        // Each entry maps a product id to its quantity.
        for (Map.Entry<String, Integer> item : CartStore.getInstance().getItems(businessId).entrySet()) {
            CollectionProduct product = CatalogCacheManager.getInstance().getProduct(item.getKey());
            // A product missing from the cache is left out of the text entirely and does not stop
            // the total from showing.
            if (product == null) {
                continue;
            }
            text.append(product.name).append(" x").append(item.getValue()).append('\n');
            // The first priced product fixes the currency. A later product with no price, or with
            // a different currency, clears allPriced. Example: 2 × 3.50 EUR plus 1 × 1.00 EUR
            // totals 8.00 EUR; adding any USD line drops the total.
            if (product.price != null && (currency == null || currency.equals(product.currency))) {
                currency = product.currency;
                total = total.add(product.price.multiply(BigDecimal.valueOf(item.getValue())));
            } else {
                allPriced = false;
            }
        }
        // The total is added only when at least one line was priced and every cached product
        // passed the price and currency check.
        if (currency != null && allPriced) {
            text.append(new CurrencyFormatter(currency).format(locale, total, true));
        }
        // trim removes the trailing newline. An empty cart yields an empty string, which
        // onCreateView replaces with the empty-cart text.
        return text.toString().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cart, container, false);
        UserJid businessId = requireArguments().getParcelable("extra_business_id");
        String items = describe(businessId, MessageFormatter.getInstance());
        ((TextView) view.findViewById(R.id.cart_items)).setText(items.isEmpty() ? getString(R.string.cart_empty) : items);
        view.findViewById(R.id.cart_order_details).setOnClickListener(v -> {
            ArrayList<ProductItem> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> item : CartStore.getInstance().getItems(businessId).entrySet()) {
                CollectionProduct product = CatalogCacheManager.getInstance().getProduct(item.getKey());
                // Unlike describe, a product missing from the cache is kept, with its id standing
                // in as the name.
                lines.add(new ProductItem(item.getKey(), product == null ? item.getKey() : product.name, item.getValue()));
            }
            // Copying this fragment's arguments passes the business id and the other extras on to
            // the order screen, together with the item list.
            Bundle arguments = new Bundle(getArguments());
            arguments.putParcelableArrayList("extra_order_items", lines);
            OrderDetailFragment order = new OrderDetailFragment();
            order.setArguments(arguments);
            order.show(getParentFragmentManager(), "OrderDetailFragment");
        });
        SharedPreferences prefs = requireContext().getSharedPreferences("catalog", Context.MODE_PRIVATE);
        // The flag is written before the dialog is shown, so onboarding appears at most once for
        // these preferences, and only on an open from the catalog.
        if (requireArguments().getBoolean("extra_from_catalog") && !prefs.getBoolean("cart_onboarding_shown", false)) {
            prefs.edit().putBoolean("cart_onboarding_shown", true).apply();
            new CartOnboardingDialogFragment().show(getParentFragmentManager(), "CartOnboardingDialogFragment");
        }
        return view;
    }
}
