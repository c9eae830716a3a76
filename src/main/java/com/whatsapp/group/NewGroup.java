package com.whatsapp.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.Business5.R;
import com.whatsapp.Conversation;
import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

import app.message.CollectionEditListener;
import app.message.ContactSelectionHost;
import app.message.GroupManager;
import app.message.IqNode;
import app.message.ListKey;
import app.message.MemberSync;
import app.message.NewGroupBase;

/**
 * The new group screen: the members come picked from the contact picker, or are picked here
 * first; with a subject, the group is made and its chat opened.
 */
public class NewGroup extends NewGroupBase {
    public static final int PICK_MEMBERS = 1;
    public GroupManager groupManager;
    public final MemberSync memberSync = new MemberSync();
    public ArrayList<String> members = new ArrayList<>();

    /**
     * Opens group creation; entryPoint tells where it was started from. selected holds the jids
     * of the members picked beforehand, or is null to pick them here.
     */
    public static void start(Activity activity, int entryPoint, ArrayList<String> selected) {
        Intent intent = new Intent(activity, NewGroup.class).putExtra("entry_point", entryPoint);
        if (selected != null) {
            intent.putStringArrayListExtra("selected", selected);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.new_group);
        setContentView(R.layout.new_group);
        findViewById(R.id.create_group).setOnClickListener(v -> createGroup());
        ArrayList<String> selected = getIntent().getStringArrayListExtra("selected");
        if (selected != null) {
            setMembers(selected);
        } else if (bundle == null) {
            startActivityForResult(new Intent(this, ContactSelectionHost.class), PICK_MEMBERS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_MEMBERS) {
            if (resultCode == RESULT_OK && data != null) {
                setMembers(data.getStringArrayListExtra("jids"));
            } else {
                finish();
            }
        }
    }

    private void setMembers(ArrayList<String> jids) {
        members = jids;
        ((TextView) findViewById(R.id.group_members)).setText(getResources().getQuantityString(R.plurals.group_members, jids.size(), jids.size()));
    }

    /** Asks the server for the group of the members under the subject typed, and opens its chat. */
    private void createGroup() {
        String subject = ((EditText) findViewById(R.id.group_name)).getText().toString().trim();
        if (subject.isEmpty()) {
            toaster.showToast(R.string.group_subject_empty, Toast.LENGTH_SHORT);
        } else if (members.isEmpty()) {
            toaster.showToast(R.string.group_no_members, Toast.LENGTH_SHORT);
        } else {
            List<UserJid> jids = new ArrayList<>();
            for (String jid : members) {
                jids.add(new UserJid(jid));
            }
            groupManager.createGroup(subject, jids, new CollectionEditListener() {
                @Override
                public void onSuccess(String iqId, IqNode answer) {
                    ListKey group = groupManager.keepGroup(answer);
                    memberSync.sync(group);
                    startActivity(new Intent(NewGroup.this, Conversation.class).putExtra("jid", group.getRawString()));
                    finish();
                }

                @Override
                public void onError(String iqId, IqNode answer) {
                    toaster.showToast(R.string.group_create_failed, Toast.LENGTH_SHORT);
                }

                @Override
                public void onDeliveryFailure(String iqId) {
                    toaster.showToast(R.string.group_create_failed, Toast.LENGTH_SHORT);
                }
            });
        }
    }
}
