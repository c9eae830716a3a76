/*
 * Hosts a ConversationsFragment made with archivedOnly true as the whole content, under the
 * archived title.
 */
package com.whatsapp.conversationslist;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;

/**
 * The archived chats: the chats list showing only the chats archived.
 */
public class ArchivedConversationsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.archived_title);
        // On re-creation the fragment manager restores the existing fragment, so adding it again
        // would stack a second one. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ConversationsFragment.newInstance(true)).commitNow();
        }
    }
}
