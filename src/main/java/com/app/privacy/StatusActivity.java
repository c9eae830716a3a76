package com.app.privacy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;

public class StatusActivity extends TextView {
    public static void addLinks(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }

    static void copyToClipboard(String message) {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", message);
        manager.setPrimaryClip(clipData);

        Toast.makeText(BaseApplication.getApplication(), ResourcesContext.getString("ymwa_copy_status_toast"), Toast.LENGTH_SHORT).show();
    }

    public static final void copyStatus(final String status, View view) {
        copyToClipboard(status);
    }

    public static void initStatus(TextView status) {
        if (status.getPaddingRight() > 8 && status.getId() == ResourcesContext.intId("status")) {
            status.setOnClickListener(view -> copyToClipboard(status.getText().toString()));
        }
    }

    public static void setSelectable(TextView textView, boolean enable) {
        textView.setTextIsSelectable(enable);
    }

    public static void setCopyOnClick(TextView status) {

        String statusText = status.getText().toString();
        status.setOnClickListener(v -> copyStatus(statusText, v));
    }

    protected StatusActivity() {
        super(null);
    }
}
