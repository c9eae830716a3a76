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
import app.message.MeManager;

/**
 * The form where a business edits its profile: name, description, address, email, websites and
 * categories.
 */
public class EditBusinessProfileActivity extends BizActivityBase {
    public final MeManager meManager = MeManager.getInstance();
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
}
