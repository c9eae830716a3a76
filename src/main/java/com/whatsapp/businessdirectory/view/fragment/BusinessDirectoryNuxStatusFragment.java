/*
 * Shows the introduction to a business that has not applied, with a "learn-more" link handled by
 * NuxStatusNavigationCallback. The start button calls startSetup on the host status activity. That
 * opens the setup screen for a result that later updates the status.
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
import app.message.DirectoryLinkifier;
import app.message.NuxStatusNavigationCallback;

/**
 * The directory's introduction for a business that hasn't applied: what the directory is, and
 * the button that starts the setup.
 */
public class BusinessDirectoryNuxStatusFragment extends DirectoryFragmentBase {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_nux, container, false);
        new DirectoryLinkifier().linkify(getHostContext(), (TextView) view.findViewById(R.id.biz_dir_nux_text),
                getResString(R.string.biz_dir_nux_text), "learn-more", new NuxStatusNavigationCallback(this));
        // The cast requires BusinessDirectoryStatusActivity as the host, or the click throws
        // ClassCastException.
        view.findViewById(R.id.biz_dir_nux_start).setOnClickListener(v -> ((BusinessDirectoryStatusActivity) getHostActivity()).startSetup());
        return view;
    }
}
