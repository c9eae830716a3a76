package com.whatsapp.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.app.settings.SettingsActivity;

import app.message.ContactEntry;

/**
 * A group's info: its subject, its address, and its members who wrote, each with the number of
 * messages the mod counts for them.
 */
public class GroupChatInfo extends FragmentActivity {
    public static void open(ContactEntry contact, Activity activity, Bundle options) {
        activity.startActivity(new Intent(activity, GroupChatInfo.class)
                .putExtra("jid", contact.jid.getRawString()).putExtra("name", contact.displayName), options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_info);
        setTitle(R.string.group_info);
        ((TextView) findViewById(R.id.chat_info_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.chat_info_details)).setText(getIntent().getStringExtra("jid"));
        String jid = getIntent().getStringExtra("jid");
        SettingsActivity.groupMsgs(jid);
        LinearLayout members = findViewById(R.id.chat_info_members);
        for (Object member : BaseApplication.groupMsgCounts.keySet()) {
            String name = member == null ? "me" : (String) member;
            View row = getLayoutInflater().inflate(R.layout.group_member_row, members, false);
            ((TextView) row.findViewById(R.id.group_member_name)).setText(member == null ? getString(R.string.group_member_me) : name);
            SettingsActivity.setMsgs(name, row);
            members.addView(row);
        }
    }
}
