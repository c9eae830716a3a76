/*
 * Builds the registration form, using SmbRegisterFormConfig to choose between an extended category
 * group and a single category field. It loads the business profile when the view is created, and
 * again after the category screen returns OK. It then writes the profile's category names into
 * whichever category field is showing. Submit stores the trimmed name as the push name and opens
 * the next activity. The scroll offset is saved in onSaveInstanceState and restored by a runnable
 * posted to the scroll view.
 */
package com.whatsapp.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.message.AbProps;
import app.message.BusinessProfile;
import app.message.BusinessProfileRequest;
import app.message.CategoryInfo;
import app.message.DataReadyCallback;
import app.message.FbLinkedAccountStore;
import app.message.MessageClient;
import app.message.PickerHost;
import app.message.PushNameManager;
import app.message.ScrollRestoreRunnable;
import app.message.SmbCatalogStateListener;
import app.message.SmbFragmentReadyListener;
import app.message.SmbFragmentRefreshListener;
import app.message.SmbProfileLoadListener;
import app.message.SmbRegisterFormConfig;

import com.Business5.R;
import com.app.settings.SettingsActivity;
import com.whatsapp.biz.profile.category.categoryedit.EditBusinessCategoryActivity;

import java.util.ArrayList;

/**
 * The business registration form: the business's name and categories (picked on the category
 * screen), with the business profile shown once it is loaded; its scroll is kept across a
 * restart.
 */
public class SmbRegisterFlowFragment extends PickerHost {
    public static final int REQUEST_CATEGORY = 1;
    /**
     * Both the visibility choice in onCreateView and showProfile ask isExtendedForm, so they pick
     * the same field as long as its answer holds.
     */
    public final SmbRegisterFormConfig formConfig = new SmbRegisterFormConfig(AbProps.getInstance());
    public ScrollView scrollView;
    public EditText nameField;
    public EditText categoryField;
    public View categoryPicker;
    public EditText simpleCategoryField;
    public View submitButton;
    public ContentLoadingProgressBar loadingIndicator;
    /**
     * While null, pickCategory sends an empty category list.
     */
    public BusinessProfile businessProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smb_register_flow, container, false);
        this.scrollView = view.findViewById(R.id.smb_register_scroll);
        this.nameField = view.findViewById(R.id.smb_register_name);
        this.categoryField = view.findViewById(R.id.smb_register_category);
        this.categoryPicker = view.findViewById(R.id.smb_register_category_picker);
        this.simpleCategoryField = view.findViewById(R.id.smb_register_category_simple);
        this.submitButton = view.findViewById(R.id.smb_register_submit);
        this.loadingIndicator = view.findViewById(R.id.smb_register_loading);
        boolean extended = this.formConfig.isExtendedForm();
        // Exactly one of the two category inputs is visible; both open the same category screen.
        view.findViewById(R.id.smb_register_category_group).setVisibility(extended ? View.VISIBLE : View.GONE);
        this.simpleCategoryField.setVisibility(extended ? View.GONE : View.VISIBLE);
        this.submitButton.setOnClickListener(v -> submit());
        this.categoryPicker.setOnClickListener(v -> pickCategory());
        this.simpleCategoryField.setOnClickListener(v -> pickCategory());
        // Runs on every view creation, including after a restore or a rotation.
        loadProfile(new SmbFragmentReadyListener(this));
        if (savedInstanceState != null) {
            // Posted so it runs after layout, when the content has a height to scroll to.
            this.scrollView.post(new ScrollRestoreRunnable(this, savedInstanceState));
        }
        return view;
    }

    /**
     * The observer is tied to the view's lifecycle owner, so it stops with the view and is added
     * anew with each new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the form is locked while the linked page's profile is imported
        FbLinkedAccountStore.getInstance().liveData.observe(getViewLifecycleOwner(), new SmbCatalogStateListener(this)::onValueChanged);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // scrollView is null until onCreateView has run; then nothing is saved.
        if (this.scrollView != null) {
            outState.putInt("scrollYPosition", this.scrollView.getScrollY());
        }
    }

    /** Loads the business profile; the callback shows it once it is in. */
    public void loadProfile(DataReadyCallback callback) {
        SmbProfileLoadListener listener = new SmbProfileLoadListener(this, callback);
        // The success path goes through SmbProfileLoadListener with the given callback. On error,
        // only the loading indicator is hidden and the callback is not called.
        BusinessProfileRequest.get(MessageClient.getInstance(), profile -> listener.onProfileLoaded((BusinessProfile) profile),
                error -> this.loadingIndicator.hide());
    }

    /** The category screen keeps the categories picked in the profile; the form shows them again. */
    public void pickCategory() {
        // Sends a copy of the profile's categories, so the category screen can't change the
        // profile's own list through the extra.
        ArrayList categories = this.businessProfile == null ? new ArrayList() : new ArrayList(this.businessProfile.categories);
        startActivityForResult(new Intent(requireActivity(), EditBusinessCategoryActivity.class).putExtra("categories", categories),
                REQUEST_CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CATEGORY && resultCode == Activity.RESULT_OK) {
            // The reload uses a refresh listener instead of the ready listener used at creation. A
            // cancelled category screen loads nothing.
            loadProfile(new SmbFragmentRefreshListener(this));
        }
    }

    /** Keeps the business's name as the name it shows, then opens the home screen. */
    public void submit() {
        String name = this.nameField.getText().toString().trim();
        // An empty or all-space name stops here with an error on the field, and nothing is saved.
        if (name.isEmpty()) {
            this.nameField.setError(getString(R.string.business_name_not_allowed));
            return;
        }
        PushNameManager.getInstance().setPushName(name);
        // The next screen's class comes from SettingsActivity.ymwa_lock(). Finishing the host
        // activity takes the registration form off the back stack.
        startActivity(new Intent(requireActivity(), SettingsActivity.ymwa_lock()));
        requireActivity().finish();
    }

    public boolean isAttached() {
        return isAdded();
    }

    /** Shows the loaded profile's categories in the form. */
    public void showProfile(BusinessProfile profile) {
        // A missing profile or category list leaves the field as it was.
        if (profile == null || profile.categories == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (Object category : profile.categories) {
            // The separator is added from the second name on, so categories A and B give "A, B",
            // and a single category gives just "A".
            names.append(names.length() == 0 ? "" : ", ").append(((CategoryInfo) category).name);
        }
        (this.formConfig.isExtendedForm() ? this.categoryField : this.simpleCategoryField).setText(names);
    }
}
