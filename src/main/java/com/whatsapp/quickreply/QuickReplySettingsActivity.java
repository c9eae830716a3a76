/*
 * Lists the stored quick replies and opens the editor for one of them or for a new one. The list
 * is filled by a load task, once on create and again whenever the editor returns RESULT_OK for
 * request code 1. This means the rows always come from the store, never from local edits. The
 * selection state and the action mode callback are held here for the rows' long-press selection.
 */
package com.whatsapp.quickreply;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.Set;
import java.util.TreeSet;

import app.message.ActionModeCallback;
import app.message.BaseActivity;
import app.message.ContextualActionMode;
import app.message.MediaFileUtils;
import app.message.MediaThumbLoader;
import app.message.PreferencesStore;
import app.message.QuickReplyActionModeCallback;
import app.message.QuickReplyConfig;
import app.message.QuickReplyManager;
import app.message.QuickReplySettingsAdapter;
import app.message.QuickReplySettingsLoadTask;
import app.message.SharedPreferencesFactory;
import app.message.SystemServices;

/**
 * The stored quick replies: a row each, a long press selects rows for deleting, a tap or the add
 * button opens the editor.
 */
public class QuickReplySettingsActivity extends BaseActivity {
    public final QuickReplyManager quickReplyManager = QuickReplyManager.getInstance();
    public final PreferencesStore eventLogger = PreferencesStore.getInstance();
    public final SystemServices systemServices = new SystemServices();
    public final SharedPreferencesFactory sharedPreferencesFactory = SharedPreferencesFactory.getInstance();
    public final MediaFileUtils mediaFileUtils = MediaFileUtils.getInstance();
    public final MediaThumbLoader mediaThumbLoader = new MediaThumbLoader();
    /**
     * A TreeSet, so the selected positions stay in ascending order and without duplicates.
     */
    public final Set selectedPositions = new TreeSet();
    public final ActionModeCallback actionModeCallback = new QuickReplyActionModeCallback(this);
    public QuickReplySettingsAdapter adapter;
    public boolean inSelectionMode;
    public ContextualActionMode actionMode;
    /** The reply count is logged once, with the first load. */
    public boolean pendingCountLog = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.quick_replies_title);
        setContentView(R.layout.quick_reply_settings);
        RecyclerView list = findViewById(R.id.quick_reply_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickReplySettingsAdapter(this);
        list.setAdapter(adapter);
        // The add button passes null, which opens the editor without a reply id.
        findViewById(R.id.quick_reply_add).setOnClickListener(view -> openEditor(null));
        reload();
    }

    public void reload() {
        // Each call starts a fresh task against the manager, and that task fills the same adapter.
        new QuickReplySettingsLoadTask(this, quickReplyManager, adapter).execute();
    }

    /** Opens the editor on the reply, or on a new one for null. */
    public void openEditor(QuickReplyConfig reply) {
        Intent intent = new Intent(this, QuickReplySettingsEditActivity.class);
        if (reply != null) {
            intent.putExtra("quick_reply_id", reply.id);
        }
        // Request code 1 links the result back to onActivityResult, which reloads only for that
        // code with RESULT_OK; a cancelled edit leaves the list as it is.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            reload();
        }
    }
}
