/*
 * Lists the labels in a recycler view and lets a long-press selection be deleted. onCreate makes
 * sure the predefined labels exist, loads the labels into the labels field and hands the activity
 * to LabelSelector, which reads labels and selectedLabels. While labels are selected, the action
 * mode's delete item asks for confirmation. After deletion, onLabelsDeleted reloads the list and
 * ends the action mode, whose teardown clears the selection. predefinedLabels is shared with
 * LabelChatDialog, so both screens seed the same starting labels.
 */
package com.whatsapp.label;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.message.LabelDeleteCancelListener;
import app.message.LabelDeleteConfirmListener;
import app.message.LabelDetailsBaseActivity;
import app.message.LabelInfo;
import app.message.LabelSaveTask;
import app.message.LabelSelector;
import app.message.LabelsStore;

/**
 * The business's labels: each with its colour and how many chats carry it, the FAQ link last; a
 * long press selects, and the selected labels can be deleted.
 */
public class LabelsActivity extends LabelDetailsBaseActivity {
    public final LabelsStore labelsStore = LabelsStore.getInstance();
    /**
     * Keeps labels in the order they were selected and holds each label once. Its size picks the
     * plural form of the confirm message.
     */
    public final Set<LabelInfo> selectedLabels = new LinkedHashSet<>();
    /**
     * Copied into a new list on each load, so it is never the same list object the store returned.
     */
    public List<LabelInfo> labels;
    public LabelSelector adapter;
    public ActionMode actionMode;
    public LabelSaveTask deleteLabelsTask;

    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(Menu.NONE, R.id.menuitem_delete_labels, Menu.NONE, R.string.delete);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu built in onCreateActionMode is left as it is.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            new AlertDialog.Builder(LabelsActivity.this)
                    .setMessage(getResources().getQuantityString(R.plurals.delete_labels_confirmation, selectedLabels.size()))
                    .setPositiveButton(R.string.delete, new LabelDeleteConfirmListener(LabelsActivity.this, LabelsActivity.this))
                    .setNegativeButton(R.string.cancel, new LabelDeleteCancelListener(LabelsActivity.this))
                    .show();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the action mode ends, whether the user ends it or finish() does, so
            // the selection and actionMode are reset in one place. The list then redraws without
            // highlights.
            selectedLabels.clear();
            actionMode = null;
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.labels);
        setContentView(R.layout.labels);
        labelManager.insertPredefinedLabels(predefinedLabels(getResources()));
        labels = new ArrayList<>(labelsStore.loadLabels());
        adapter = new LabelSelector(this);
        RecyclerView list = findViewById(R.id.labels_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** The labels a business starts with, coloured in turn. */
    public static List<LabelInfo> predefinedLabels(Resources resources) {
        List<String> names = Arrays.asList(resources.getStringArray(R.array.predefined_labels));
        List<LabelInfo> predefined = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // Each name is passed with -1, then its position counted from 1, then its position
            // counted from 0; the third name of the array gets 3 and 2.
            predefined.add(new LabelInfo(-1, names.get(i), i + 1, i));
        }
        return predefined;
    }

    /** The selected labels are gone: the list is read again and the selection ends. */
    public void onLabelsDeleted() {
        // Cleared first, since the field holds the running delete task until its result arrives
        // here.
        deleteLabelsTask = null;
        labels = new ArrayList<>(labelsStore.loadLabels());
        if (actionMode != null) {
            // finish() leads to onDestroyActionMode, which clears the selection. The null check
            // covers the case where no action mode is open.
            actionMode.finish();
        }
        adapter.notifyDataSetChanged();
    }
}
