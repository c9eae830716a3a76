/*
 * Opens and shows a contact's info page. open starts this activity with the contact's jid as a raw
 * string and its display name as extras, and onCreate puts those two extras into the shared
 * chat_info layout under the contact info title. The extras named "jid" and "name" are the only
 * contract between the two methods.
 */
package com.whatsapp.chatinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;

import app.message.ContactEntry;

/**
 * A contact's info: its name and its number.
 */
public class ContactInfoActivity extends FragmentActivity {
    /**
     * contact.jid must be non-null, since getRawString is called on it; options go to
     * startActivity.
     */
    public static void open(ContactEntry contact, Activity activity, Bundle options) {
        activity.startActivity(new Intent(activity, ContactInfoActivity.class)
                .putExtra("jid", contact.jid.getRawString()).putExtra("name", contact.displayName), options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_info);
        setTitle(R.string.contact_info);
        ((TextView) findViewById(R.id.chat_info_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.chat_info_details)).setText(getIntent().getStringExtra("jid"));
    }
}
