package com.whatsapp.quickcontact;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.Jid;

import app.message.BaseActivity;
import app.message.ContactManager;
import app.message.Jid2;

/**
 * The quick view of a contact, opened from its avatar: its photo and name.
 */
public class QuickContactActivity extends BaseActivity {
    public static final String EXTRA_JID = "jid";

    /** Opens the contact's quick view, its photo moving from the avatar tapped. */
    public static void showQuickContact(Activity activity, View avatar, Jid jid, String transitionName) {
        Intent intent = new Intent(activity, QuickContactActivity.class).putExtra(EXTRA_JID, jid.getRawString());
        Bundle options = transitionName == null ? null : ActivityOptions.makeSceneTransitionAnimation(activity, avatar, transitionName).toBundle();
        activity.startActivity(intent, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_contact);
        ((TextView) findViewById(R.id.quick_contact_name)).setText(ContactManager.getInstance().getChatName(Jid2.fromString(getIntent().getStringExtra(EXTRA_JID))));
    }
}
