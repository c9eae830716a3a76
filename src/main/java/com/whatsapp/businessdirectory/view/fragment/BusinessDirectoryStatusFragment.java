/*
 * Shows an applied business's status in a single text view, formatted from the state of each
 * status that the host activity's view model publishes. It observes the same status LiveData as
 * the activity, so a reload or a setup result updates it without further calls.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import app.message.DirectoryFragmentBase;
import app.message.DirectoryStatus;

/**
 * The business's directory status once it applied.
 */
public class BusinessDirectoryStatusFragment extends DirectoryFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.biz_dir_status_fragment, container, false);
        BusinessDirectoryStatusActivity activity = (BusinessDirectoryStatusActivity) getHostActivity();
        // Both casts assume the host is BusinessDirectoryStatusActivity and the value is a
        // DirectoryStatus. The state fills the format argument of biz_dir_status_text.
        activity.viewModel.status.observe(getViewLifecycleOwner(), status ->
                view.setText(getString(R.string.biz_dir_status_text, ((DirectoryStatus) status).state)));
        return view;
    }
}
