/*
 * Shows what the directory listing will hold and sends the user's actions to the setup view model
 * of the host activity. The view model's businessName, ownContact, profile and educationCompleted
 * streams fill the rows through their consumers, and its uiEvents bring the photo privacy dialog.
 * Photo taps, continue and missing hours go back to the view model. Edited hours return from the
 * hours editor through onActivityResult, which hands them to onHoursSet, so the profile is saved
 * and reloaded. showMissing and showFilled give the consumers one place to set the two text
 * colours.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.biz.profile.category.categoryview.CategoryView;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;

import app.message.BusinessHoursView;
import app.message.BusinessNameConsumer;
import app.message.ContactPhotoLoader;
import app.message.DirectoryFragmentBase;
import app.message.DirectoryLinkifier;
import app.message.EducationCompletedConsumer;
import app.message.LabelDetailsContext;
import app.message.PhotoPrivacyDialogConsumer;
import app.message.ProfileDataConsumer;
import app.message.ProfileMapHelper;
import app.message.ProfileSectionConsumer;

/**
 * The setup's profile review: the business's name, photo and profile (category, address with its
 * map, description, hours) as the directory will show them, and whether the education is done,
 * which the continue button waits for.
 */
public class BusinessDirectoryProfileReviewFragment extends DirectoryFragmentBase {
    /**
     * Request code for the hours editor; onActivityResult accepts only results that carry it.
     */
    public static final int REQUEST_HOURS = 1;
    public final DirectoryLinkifier linkifier = new DirectoryLinkifier();
    public final ContactPhotoLoader photoLoader = new ContactPhotoLoader();
    public TextEmojiLabel businessNameView;
    public ImageView photoView;
    public View noPhotoView;
    public TextView educationStatusView;
    public View continueButton;
    public CategoryView categoryView;
    public TextView addressView;
    public TextEmojiLabel descriptionView;
    public BusinessHoursView hoursView;
    public View hoursMissingView;
    /**
     * Built in onCreateView for the host activity, so it is replaced each time the view is
     * created.
     */
    public ProfileMapHelper mapHelper;
    public final LabelDetailsContext labelContext = new LabelDetailsContext();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_profile_review, container, false);
        businessNameView = view.findViewById(R.id.biz_dir_review_name);
        photoView = view.findViewById(R.id.biz_dir_review_photo);
        noPhotoView = view.findViewById(R.id.biz_dir_review_no_photo);
        educationStatusView = view.findViewById(R.id.biz_dir_review_education);
        continueButton = view.findViewById(R.id.biz_dir_review_continue);
        categoryView = view.findViewById(R.id.biz_dir_review_category);
        addressView = view.findViewById(R.id.biz_dir_review_address);
        descriptionView = view.findViewById(R.id.biz_dir_review_description);
        hoursView = view.findViewById(R.id.biz_dir_review_hours);
        hoursMissingView = view.findViewById(R.id.biz_dir_review_hours_missing);
        mapHelper = new ProfileMapHelper(getHostActivity());
        // A local reference to the host's view model, captured by the click listeners below. The
        // cast requires BusinessDirectorySetupActivity.
        BusinessDirectorySetupSharedViewModel viewModel = ((BusinessDirectorySetupActivity) getHostActivity()).viewModel;
        // The photo and its no-photo placeholder lead to the same privacy check, so it works
        // whichever of the two is showing.
        photoView.setOnClickListener(v -> viewModel.onPhotoClicked());
        noPhotoView.setOnClickListener(v -> viewModel.onPhotoClicked());
        continueButton.setOnClickListener(v -> viewModel.onReviewContinue());
        // Missing hours open the hours editor; the hours it hands back are kept in the profile.
        hoursMissingView.setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), EditBusinessHoursActivity.class), REQUEST_HOURS));
        // All observers use the view lifecycle, so a recreated view gets fresh observers, and
        // LiveData hands them the last values again.
        viewModel.businessName.observe(getViewLifecycleOwner(), new BusinessNameConsumer(this)::accept);
        viewModel.ownContact.observe(getViewLifecycleOwner(), new ProfileSectionConsumer(this)::accept);
        viewModel.profile.observe(getViewLifecycleOwner(), new ProfileDataConsumer(this)::accept);
        // educationCompleted starts at false and becomes true in onEducationContinue; the continue
        // button waits for it.
        viewModel.educationCompleted.observe(getViewLifecycleOwner(), new EducationCompletedConsumer(this)::accept);
        // Event 12, sent by onPhotoClicked, arrives here.
        viewModel.uiEvents.observe(getViewLifecycleOwner(), new PhotoPrivacyDialogConsumer(this)::accept);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment started the editor itself, so the result is dispatched to it here, and a
        // cancelled editor changes nothing. The "business_hours" extra goes to onHoursSet, which
        // saves it and reloads the profile.
        if (requestCode == REQUEST_HOURS && resultCode == Activity.RESULT_OK) {
            ((BusinessDirectorySetupActivity) getHostActivity()).viewModel.onHoursSet(data.getParcelableExtra("business_hours"));
        }
    }

    /** A field the profile lacks shows its placeholder in the hint colour. */
    public void showMissing(TextView field) {
        // getColor with a null theme resolves the colour from the resources alone.
        field.setTextColor(getResources().getColor(R.color.biz_dir_missing, null));
    }

    /**
     * The counterpart of showMissing: restores the normal colour once a field has its value.
     */
    public void showFilled(TextView field) {
        field.setTextColor(getResources().getColor(R.color.biz_dir_filled, null));
    }
}
