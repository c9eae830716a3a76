/*
 * Shows text shared into the app in an editable field, with a link preview under it. bindPreview
 * fills the field from the "text" argument, finds the first web address in that text and hands it
 * to a UrlPreviewRunnable on the shared executor. The runnable's page title arrives later through
 * showPreview, which shows it or hides the preview. The dialog's show listener posts a
 * SoftInputRunnable to the field with the popup that bindPreview created. The send button gets a
 * SendTextClickListener bound to this fragment.
 */
package com.whatsapp.contact.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.WaEditText;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import app.message.ConnectionState;
import app.message.ExecutorHolder;
import app.message.GlobalUi;
import app.message.KeyDismissListener;
import app.message.SendTextClickListener;
import app.message.SoftInputController;
import app.message.SoftInputRunnable;
import app.message.SystemServices;
import app.message.UrlPreviewRunnable;

/**
 * The preview of text shared into the app: the text can be edited, and a link in it gets a preview.
 */
public class SharedTextPreviewDialogFragment extends BaseSharedPreviewDialogFragment {
    /**
     * Static, so one map serves every instance of the dialog. A ConcurrentHashMap can be read and
     * written from several threads without outside locking.
     */
    public static final Map<String, String> urlPreviewCache = new ConcurrentHashMap<>();
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final ConnectionState urlPreviewManager = ConnectionState.getInstance();
    public final SystemServices systemServices = new SystemServices();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler previewHandler = new Handler(Looper.getMainLooper());
    public WaEditText entry;
    public TextView previewView;
    public SoftInputController popup;
    /**
     * True only when the whole shared text, trimmed, is the address that was found.
     */
    public boolean hasTextFromUrl;

    /**
     * Starts from the base class's arguments for the chosen jids and adds "text", which
     * bindPreview reads back.
     */
    public static SharedTextPreviewDialogFragment newInstance(String text, ArrayList<String> jids) {
        SharedTextPreviewDialogFragment fragment = new SharedTextPreviewDialogFragment();
        Bundle args = arguments(jids);
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnKeyListener(new KeyDismissListener(this));
        // Posting to the field defers the runnable until the message queue reaches it, after the
        // dialog has started showing.
        dialog.setOnShowListener(d -> entry.post(new SoftInputRunnable(this, popup)));
        return dialog;
    }

    @Override
    public void bindPreview(View view, View sendButton) {
        String text = requireArguments().getString("text");
        entry = view.findViewById(R.id.entry);
        entry.setText(text);
        previewView = view.findViewById(R.id.preview);
        // The preview stays hidden until showPreview receives a non-null title.
        previewView.setVisibility(View.GONE);
        popup = new SoftInputController(requireContext());
        // Only the first match is used. For example, "see example.com now" yields "example.com",
        // which differs from the trimmed text, so hasTextFromUrl is false; "  example.com " gives
        // true.
        Matcher url = Patterns.WEB_URL.matcher(text);
        if (url.find()) {
            hasTextFromUrl = url.group().equals(text.trim());
            // The fetch runs off the UI thread with only that first address.
            ExecutorHolder.getInstance().execute(new UrlPreviewRunnable(this, url.group()));
        }
        sendButton.setOnClickListener(new SendTextClickListener(this));
    }

    /** Shows the link's page title, or hides the preview when there is none. */
    public void showPreview(String title) {
        // Before bindPreview has run the view is null, so a title that arrives that early is
        // dropped.
        if (previewView != null) {
            previewView.setText(title);
            previewView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
    }
}
