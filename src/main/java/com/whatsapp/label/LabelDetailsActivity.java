/*
 * Shows one label, found by the "label_id" extra, with its chats as plain text rows of their raw
 * ids. Deleting the label goes through a confirm dialog whose delete button is handled by
 * LabelDetailsDeleteListener.
 */
package com.whatsapp.label;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

import app.message.LabelDetailsBaseActivity;
import app.message.LabelDetailsDeleteListener;
import app.message.LabelInfo;

/**
 * One label: the chats that carry it, and its deletion.
 */
public class LabelDetailsActivity extends LabelDetailsBaseActivity {
    public long labelId;
    public LabelInfo labelInfo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.label_details);
        // A missing extra gives -1, and when no label is found for the id the title stays null.
        labelId = getIntent().getLongExtra("label_id", -1);
        labelInfo = labelManager.getLabelById(labelId);
        setTitle(labelInfo == null ? null : labelInfo.labelName);
        LinearLayout chats = findViewById(R.id.label_chats);
        // One row per stored chat of the label, showing its raw id string.
        for (String jid : labelJidStore.getJids(labelId)) {
            TextView row = new TextView(this);
            row.setText(jid);
            chats.addView(row);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menuitem_delete_labels, Menu.NONE, R.string.delete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whichever menu item is picked opens the confirm dialog, and the count of 1 selects the
        // singular message.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getQuantityString(R.plurals.delete_labels_confirmation, 1))
                .setPositiveButton(R.string.delete, new LabelDetailsDeleteListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }
}
