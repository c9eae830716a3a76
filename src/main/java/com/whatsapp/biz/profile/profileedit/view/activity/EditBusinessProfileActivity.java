/*
 * Builds the profile form as the header of a list inside a parallax layout and fills it when the
 * server's profile arrives through a binder. Address and hours are edited in screens started for a
 * result; onActivityResult takes their answers and keeps them in fields. Save puts the form, the
 * kept address, categories and hours into one profile update. Success reports status 0 and closes;
 * failure reports 1 and shows an alert. The hours record survives recreation through the saved
 * state, and a self listener stays registered for the activity's life.
 */
package com.whatsapp.biz.profile.profileedit.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.Business5.R;
import com.whatsapp.BusinessHoursEditField;
import com.whatsapp.biz.BusinessProfileAddressView;
import com.whatsapp.biz.catalog.CatalogMediaCard;
import com.whatsapp.biz.profile.ParallaxImageLayout;
import com.whatsapp.biz.profile.address.SetBusinessAddressActivity;
import com.whatsapp.biz.profile.category.categoryview.CategoryView;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.biz.profile.profileedit.FormFieldText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.message.ActivityUtils;
import app.message.AlertDialogBuilder;
import app.message.BizActivityBase;
import app.message.BusinessAddress;
import app.message.BusinessAddressConfig;
import app.message.BusinessHours;
import app.message.BusinessHoursUtils;
import app.message.BusinessProfile;
import app.message.BusinessProfileDataBinder;
import app.message.BusinessProfileRequest;
import app.message.BusinessProfileSaveCallback;
import app.message.ContactObservers;
import app.message.FbLinkedAccount;
import app.message.FbLinkedAccountStore;
import app.message.LinkedAccountsManager;
import app.message.LiveData;
import app.message.LocationSource;
import app.message.MapLocation;
import app.message.MeManager;
import app.message.ParallaxController;
import app.message.ParcelableRecord;
import app.message.ProfilePhotoHolder;
import app.message.ProfilePhotoProvider;
import app.message.PushNameManager;
import app.message.SaveResult;
import app.message.SelfJidChangeListener;
import app.message.ShopsManager;

/**
 * The form where a business edits its profile: name, description, address, email, websites,
 * hours (set in the hours editor) and categories, filled from the profile the server keeps and
 * saved back to it.
 */
public class EditBusinessProfileActivity extends BizActivityBase implements ParallaxController {
    /**
     * Request codes that onActivityResult uses to tell which started screen is answering.
     */
    public static final int REQUEST_CATEGORIES = 1;
    public static final int REQUEST_ADDRESS = 2;
    public static final int REQUEST_SET_ADDRESS = 3;
    public static final int REQUEST_HOURS = 4;

    public final MeManager meManager = MeManager.getInstance();
    public final PushNameManager profileNameStore = PushNameManager.getInstance();
    public final ShopsManager shopsManager = ShopsManager.getInstance();
    public final LocationSource mapLoader = LocationSource.getInstance();
    public final BusinessAddressConfig addressConfig = new BusinessAddressConfig(abProps);
    public final SelfJidChangeListener selfListener = new SelfJidChangeListener(this);
    public final FbLinkedAccountStore linkedAccountStore = FbLinkedAccountStore.getInstance();
    /**
     * Read at save time, so the save callback gets whatever linked account it holds then, possibly
     * null.
     */
    public final LiveData linkedAccount = LinkedAccountsManager.getInstance().getFbLinkedAccountLiveData();
    public BusinessProfile businessProfile;
    /**
     * Set here only by the address picker's result; while it is null, save sends no address part.
     */
    public BusinessAddress address;
    /**
     * May stay null when nothing was restored or edited; it goes as is to the hours editor.
     */
    public ParcelableRecord businessHoursRecord;
    /**
     * Starts empty; in this class only a categories result replaces it.
     */
    public List categories = new ArrayList();
    public ParallaxImageLayout parallaxLayout;
    public FormFieldText nameField;
    public FormFieldText descriptionField;
    public FormFieldText addressField;
    public FormFieldText emailField;
    public List websiteFields;
    public BusinessHoursEditField businessHoursField;
    public CategoryView categoryView;
    public BusinessProfileAddressView addressView;
    public CatalogMediaCard catalogCard;
    public View addressContainer;
    public View changePhotoButton;
    public ProfilePhotoProvider photoProvider;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_business_profile);
        parallaxLayout = findViewById(R.id.parallax_layout);
        // The form is inflated against the list without being attached, then added as its header.
        // The empty adapter gives the list no rows of its own, so only the form shows.
        View form = getLayoutInflater().inflate(R.layout.edit_business_profile_form, parallaxLayout.listView, false);
        parallaxLayout.listView.addHeaderView(form);
        parallaxLayout.listView.setAdapter(new ArrayAdapter(this, 0));
        nameField = form.findViewById(R.id.business_name);
        descriptionField = form.findViewById(R.id.business_description);
        addressField = form.findViewById(R.id.business_address);
        emailField = form.findViewById(R.id.business_email);
        websiteFields = Arrays.asList((FormFieldText) form.findViewById(R.id.business_website), (FormFieldText) form.findViewById(R.id.business_website_2));
        businessHoursField = form.findViewById(R.id.business_hours);
        categoryView = form.findViewById(R.id.business_categories);
        catalogCard = form.findViewById(R.id.catalog_media_card);
        addressContainer = form.findViewById(R.id.business_address_container);
        changePhotoButton = form.findViewById(R.id.change_photo_btn);
        photoProvider = new ProfilePhotoHolder(this, (ImageView) parallaxLayout.imageView, (ImageView) form.findViewById(R.id.profile_photo));
        photoProvider.getChangePhotoButton().setOnClickListener(v -> parallaxLayout.lockAtTop());
        // With the map-based address on, the plain address field is hidden and the address view is
        // shown; otherwise the reverse.
        boolean mapAddress = addressConfig.isEnabled();
        addressField.setVisibility(mapAddress ? View.GONE : View.VISIBLE);
        form.findViewById(R.id.edit_business_profile_address_view).setVisibility(mapAddress ? View.VISIBLE : View.GONE);
        // Not focusable, so a tap opens the address screen instead of a keyboard; the field only
        // shows what that screen returns.
        addressField.field.setFocusable(false);
        addressField.field.setOnClickListener(v -> startActivityForResult(new Intent(this, SetBusinessAddressActivity.class)
                .putExtra("address", addressField.getText()), REQUEST_SET_ADDRESS));
        // Passes the current record even when null, which the hours editor shows as every day
        // closed.
        businessHoursField.setOnClickListener(v -> startActivityForResult(new Intent(this, EditBusinessHoursActivity.class)
                .putExtra("business_hours", businessHoursRecord), REQUEST_HOURS));
        form.findViewById(R.id.save_profile).setOnClickListener(v -> save());
        nameField.setText(profileNameStore.getName());
        // Restores the hours picked before recreation, matching onSaveInstanceState; the other
        // fields come back from the server load.
        if (bundle != null) {
            businessHoursRecord = bundle.getParcelable("business_hours");
        }
        // Registered here and unregistered in onDestroy, so the listener lasts exactly as long as
        // the activity.
        ContactObservers.getInstance().register(selfListener);
        // Loaded once the list has laid out its form, where the binder finds its views.
        parallaxLayout.listView.post(this::load);
    }

    public void load() {
        // The binder fills the form from the server's profile; a failure only shows an alert and
        // leaves the form as it is.
        BusinessProfileRequest.get(waMessageSender, new BusinessProfileDataBinder(this), reason -> showAlert(R.string.business_edit_profile_failure_load));
    }

    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Sends the form to the server; the name changes the user's own name.
     */
    public void save() {
        // An empty name, or one equal to the stored name, leaves the push name alone. The change
        // is made locally before the server update, so it stays even if the save fails.
        String name = nameField.getText();
        if (!TextUtils.isEmpty(name) && !name.equals(profileNameStore.getName())) {
            profileNameStore.setPushName(name);
        }
        // Description and email are sent even when empty. Websites are sent only when filled, one
        // part per non-empty field; for example, with only the second website filled, a single
        // website part goes out.
        List parts = new ArrayList();
        parts.add(BusinessProfileRequest.text("description", descriptionField.getText()));
        parts.add(BusinessProfileRequest.text("email", emailField.getText()));
        for (Object field : websiteFields) {
            String website = ((FormFieldText) field).getText();
            if (!TextUtils.isEmpty(website)) {
                parts.add(BusinessProfileRequest.text("website", website));
            }
        }
        if (address != null) {
            parts.add(BusinessProfileRequest.addressNode(address));
        }
        // Categories and hours are always sent; hours go as null when no record is kept.
        parts.add(BusinessProfileRequest.categoriesNode(categories));
        parts.add(BusinessProfileRequest.hoursNode(businessHoursRecord == null ? null : ActivityUtils.toBusinessHours(businessHoursRecord)));
        showProgress(R.string.business_edit_profile_saving);
        // Only success closes the screen; on failure the form stays, so the user can correct it
        // and save again.
        BusinessProfileRequest.set(waMessageSender, parts, profile -> {
            onProfileSaved(0);
            finish();
        }, reason -> {
            onProfileSaved(1);
            showAlert(R.string.business_edit_profile_failure_validation);
        });
    }

    public void showAlert(int messageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.message = getString(messageId);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    @Override
    public void onParallaxSettled() {
        changePhotoButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CATEGORIES) {
            categories = (List) data.getSerializableExtra("categories");
            categoryView.setCategories(categories);
        } else if (requestCode == REQUEST_ADDRESS) {
            load();
        } else if (requestCode == REQUEST_SET_ADDRESS) {
            // Each coordinate becomes null, rather than 0, when the picker sent no such extra. The
            // address is built from the full address and these coordinates, with its other parts
            // null.
            Double latitude = data.hasExtra("ARG_LATITUDE") ? data.getDoubleExtra("ARG_LATITUDE", 0) : null;
            Double longitude = data.hasExtra("ARG_LONGITUDE") ? data.getDoubleExtra("ARG_LONGITUDE", 0) : null;
            address = new BusinessAddress(null, data.getStringExtra("ARG_FULL_ADDRESS"), null, new MapLocation(null, null, latitude, longitude));
            addressField.setText(address.streetAddress);
        } else if (requestCode == REQUEST_HOURS) {
            businessHoursRecord = data.getParcelableExtra("business_hours");
            BusinessHours hours = ActivityUtils.toBusinessHours(businessHoursRecord);
            // Calendar counts Sunday as 1, so subtracting 1 gives a zero-based first day: Sunday
            // gives 0 and Monday 1. A null conversion clears the field's content.
            businessHoursField.setContentConfig(hours == null ? null : BusinessHoursUtils.toContentConfig(locale, hours,
                    Calendar.getInstance().getFirstDayOfWeek() - 1));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the hours across recreation, since edits not yet saved exist nowhere else;
        // onCreate reads them back.
        outState.putParcelable("business_hours", businessHoursRecord);
    }

    @Override
    protected void onDestroy() {
        ContactObservers.getInstance().unregister(selfListener);
        super.onDestroy();
    }

    /** The save's outcome (status 0 saved): the linked page is kept once the profile is saved. */
    public void onProfileSaved(int status) {
        // The linked account is read at the moment of the outcome and may be null; the status is
        // passed on wrapped in a SaveResult.
        new BusinessProfileSaveCallback(this, (FbLinkedAccount) linkedAccount.getValue(), 0).onSaveResult(new SaveResult(status));
    }

    /** Reads the kept linked page again, for its row. */
    public void refreshLinkedAccount(int position) {
        linkedAccountStore.refresh();
    }
}
