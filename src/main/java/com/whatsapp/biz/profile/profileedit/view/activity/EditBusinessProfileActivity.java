package com.whatsapp.biz.profile.profileedit.view.activity;

import android.os.Bundle;
import android.view.View;

import com.Business5.R;
import com.whatsapp.biz.profile.profileedit.FormFieldText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.message.BizActivityBase;
import app.message.BusinessAddress;
import app.message.BusinessProfile;
import app.message.BusinessProfileSaveCallback;
import app.message.FbLinkedAccount;
import app.message.FbLinkedAccountStore;
import app.message.LinkedAccountsManager;
import app.message.LiveData;
import app.message.MeManager;
import app.message.SaveResult;

/**
 * The form where a business edits its profile: name, description, address, email, websites and
 * categories.
 */
public class EditBusinessProfileActivity extends BizActivityBase {
    public final MeManager meManager = MeManager.getInstance();
    public final FbLinkedAccountStore linkedAccountStore = FbLinkedAccountStore.getInstance();
    public final LiveData linkedAccount = LinkedAccountsManager.getInstance().getFbLinkedAccountLiveData();
    public BusinessProfile businessProfile;
    public BusinessAddress address;
    public List categories = new ArrayList();
    public FormFieldText nameField;
    public FormFieldText descriptionField;
    public FormFieldText addressField;
    public FormFieldText emailField;
    public List websiteFields;
    public View addressContainer;
    public View changePhotoButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_business_profile);
        nameField = findViewById(R.id.business_name);
        descriptionField = findViewById(R.id.business_description);
        addressField = findViewById(R.id.business_address);
        emailField = findViewById(R.id.business_email);
        websiteFields = Arrays.asList((FormFieldText) findViewById(R.id.business_website), (FormFieldText) findViewById(R.id.business_website_2));
        addressContainer = findViewById(R.id.business_address_container);
        changePhotoButton = findViewById(R.id.change_photo_btn);
    }

    /** The save's outcome (status 0 saved): the linked page is kept once the profile is saved. */
    public void onProfileSaved(int status) {
        new BusinessProfileSaveCallback(this, (FbLinkedAccount) linkedAccount.getValue(), 0).onSaveResult(new SaveResult(status));
    }

    /** Reads the kept linked page again, for its row. */
    public void refreshLinkedAccount(int position) {
        linkedAccountStore.refresh();
    }
}
