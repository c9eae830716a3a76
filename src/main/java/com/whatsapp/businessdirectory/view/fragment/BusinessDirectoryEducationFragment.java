/*
 * Shows the first setup step: text with a "learn-more" link routed to EducationNavigationCallback,
 * and a continue button. Continue calls onEducationContinue on the host activity's setup view
 * model. That call marks the education done, loads the profile and moves to the review step.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectorySetupActivity;

import app.message.DirectoryFragmentBase;
import app.message.DirectoryLinkifier;
import app.message.EducationNavigationCallback;

/**
 * The setup's first step: who may be listed and what the listing shows.
 */
public class BusinessDirectoryEducationFragment extends DirectoryFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_education, container, false);
        new DirectoryLinkifier().linkify(getHostContext(), (TextView) view.findViewById(R.id.biz_dir_education_text),
                getResString(R.string.biz_dir_education_text), "learn-more", new EducationNavigationCallback(this));
        // Reads the view model at click time through the host cast, so this fragment must be
        // hosted by BusinessDirectorySetupActivity.
        view.findViewById(R.id.biz_dir_education_continue).setOnClickListener(v ->
                ((BusinessDirectorySetupActivity) getHostActivity()).viewModel.onEducationContinue());
        return view;
    }
}
