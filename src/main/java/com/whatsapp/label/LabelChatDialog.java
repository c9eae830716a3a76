/*
 * Shows a chat's labels as a multi-choice dialog and writes each tick straight to the
 * label-to-chat store. show() loads the labels and fills checkedLabels with one entry per row, in
 * row order, so a row index from the dialog picks the matching entry. setChecked() rewrites that
 * label's chat list and then sends every label still ticked for the chat. askNewLabel() saves a
 * typed name and calls show() again, which rebuilds checkedLabels, so show() has to run before any
 * setChecked() call.
 */
package com.whatsapp.label;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.CheckedLabel;
import app.message.Jid2;
import app.message.LabelInfo;
import app.message.LabelJidManager;
import app.message.LabelJidStore;
import app.message.LabelManager;
import app.message.WebLabelSyncManager;
import app.message.LabelsStore;

/**
 * "Label chat" from the chats list's long-press menu: the labels, checked where the chat carries
 * them; checking or unchecking one gives it to the chat or takes it away, and "New label" saves a
 * new label and lists it.
 */
public class LabelChatDialog {
    public final Context context;
    public final Jid2 chatJid;
    public final LabelManager labelManager = LabelManager.getInstance();
    public final LabelsStore labelsStore = LabelsStore.getInstance();
    public final LabelJidStore labelJidStore = LabelJidStore.getInstance();
    public final LabelJidManager labelJidManager = LabelJidManager.getInstance();
    public final WebLabelSyncManager webLabelSyncManager = WebLabelSyncManager.getInstance();
    /**
     * Parallel to the dialog rows: entry i belongs to row i of the last show(). It is cleared and
     * refilled on each show().
     */
    public final List<CheckedLabel> checkedLabels = new ArrayList<>();

    public LabelChatDialog(Context context, Jid2 chatJid) {
        this.context = context;
        this.chatJid = chatJid;
    }

    /** Lists the labels (the predefined ones first made if there are none) with the chat's checked. */
    public AlertDialog show() {
        labelManager.insertPredefinedLabels(LabelsActivity.predefinedLabels(context.getResources()));
        // Cleared first because show() runs again after a new label is added. Without this, old
        // entries would stay ahead of the new ones and row indices would pick the wrong labels.
        checkedLabels.clear();
        List<LabelInfo> labels = labelsStore.loadLabels();
        CharSequence[] names = new CharSequence[labels.size()];
        boolean[] checked = new boolean[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            LabelInfo label = labels.get(i);
            // A label counts as on the chat when its stored chats contain the chat's raw string.
            // That one answer sets both the tick box and the 1 or 0 state of the checkedLabels
            // entry.
            checked[i] = labelJidStore.getJids(label.labelId).contains(chatJid.getRawString());
            checkedLabels.add(new CheckedLabel(label, checked[i] ? 1 : 0));
            names[i] = label.labelName;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.label_chat)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> setChecked(checkedLabels.get(which), isChecked))
                .setNeutralButton(R.string.new_label, (dialog, which) -> askNewLabel())
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** Gives the label to the chat or takes it away, then queues the chat's labels for the web client. */
    public void setChecked(CheckedLabel checkedLabel, boolean checked) {
        checkedLabel.checkedState = checked ? 1 : 0;
        long labelId = checkedLabel.labelInfo.labelId;
        List<Jid2> jids = new ArrayList<>();
        // Rebuilds the label's chat list without this chat, then adds the chat back only when
        // checked, so it is never listed twice. For stored chats A and C, with C being this chat,
        // checking gives [A, C] and unchecking gives [A].
        for (String jid : labelJidStore.getJids(labelId)) {
            if (!jid.equals(chatJid.getRawString())) {
                jids.add(Jid2.fromString(jid));
            }
        }
        if (checked) {
            jids.add(chatJid);
        }
        // The built list replaces the label's whole stored list.
        labelJidManager.setLabelJids(labelId, jids);
        List<LabelInfo> chatLabels = new ArrayList<>();
        // Collected from checkedLabels rather than the store, so the list sent holds every label
        // ticked in this dialog, including the one just changed above.
        for (CheckedLabel label : checkedLabels) {
            if (label.checkedState == 1) {
                chatLabels.add(label.labelInfo);
            }
        }
        webLabelSyncManager.sendChatLabels(chatLabels);
    }

    /** Asks the new label's name; a name saves the label, and the labels show again either way. */
    private void askNewLabel() {
        EditText name = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.new_label)
                .setView(name)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Surrounding spaces are dropped, and a name that is empty after trimming
                    // saves nothing.
                    String text = name.getText().toString().trim();
                    if (!text.isEmpty()) {
                        labelManager.addLabel(text);
                    }
                    // Both buttons call show(), so the label list comes back either way. A new
                    // label appears because show() reads the labels again.
                    show();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> show())
                .show();
    }
}
