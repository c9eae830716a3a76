/*
 * Inflates a dialog layout that has a loading view and an info view with country, importer name
 * and importer address sections, and keeps each view in a field. It then gets a
 * ComplianceInfoViewModel from the host activity's component manager and attaches two observers,
 * each built with this fragment so it can fill those fields. Last, it asks the model to load the
 * product whose owner and id the ProductDetailActivity holds.
 */
package com.whatsapp.biz.product.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.Business5.R;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.biz.product.viewmodel.ComplianceInfoViewModel;

import app.message.CountryFormatter;
import app.message.MessageFormatter;
import app.message.MoreInfoLoadStateObserver;
import app.message.MoreInfoObserver;
import app.message.WaFragmentActivity;

/**
 * The product's compliance information: country of origin and importer, each "not available"
 * when the product has none.
 */
public class ProductMoreInfoFragment extends DialogFragment {
    public final CountryFormatter countryFormatter = new CountryFormatter();
    public final MessageFormatter localeManager = MessageFormatter.getInstance();
    public View loadingView;
    public View infoView;
    public View nameSection;
    public View addressSection;
    public TextView countryText;
    public TextView nameText;
    public TextView addressText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_more_info, container, false);
        this.loadingView = view.findViewById(R.id.more_info_loading);
        this.infoView = view.findViewById(R.id.more_info_content);
        this.nameSection = view.findViewById(R.id.more_info_name_section);
        this.addressSection = view.findViewById(R.id.more_info_address_section);
        this.countryText = view.findViewById(R.id.more_info_country);
        this.nameText = view.findViewById(R.id.more_info_name);
        this.addressText = view.findViewById(R.id.more_info_address);
        // The host must be a WaFragmentActivity, or this cast throws ClassCastException.
        ComplianceInfoViewModel model = (ComplianceInfoViewModel) ((WaFragmentActivity) requireActivity()).createComponentManager().create(ComplianceInfoViewModel.class);
        // The observers are added before load, so the loading state that load sets first reaches
        // them.
        model.loadState.addObserver(new MoreInfoLoadStateObserver(this));
        model.info.addObserver(new MoreInfoObserver(this));
        // The same host is cast a second time and must also be a ProductDetailActivity, which
        // supplies the owner jid and the product id.
        ProductDetailActivity activity = (ProductDetailActivity) requireActivity();
        model.load(activity.ownerJid, activity.requestedProductId);
        return view;
    }
}
