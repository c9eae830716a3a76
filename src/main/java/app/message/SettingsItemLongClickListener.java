/*
 * Long-press handler for a quick reply row, bound to one adapter, holder and position.
 */
package app.message;

import android.view.View;

import com.whatsapp.quickreply.QuickReplySettingsActivity;

/**
 * A long press on a quick reply row starts selection mode, then flips the row's selection.
 */
public final class SettingsItemLongClickListener implements View.OnLongClickListener {
    public final QuickReplySettingsAdapter adapter;
    public final QuickReplyViewHolder holder;
    public final int position;

    public SettingsItemLongClickListener(QuickReplySettingsAdapter adapter, QuickReplyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        QuickReplySettingsActivity activity = this.adapter.activity;
        // The flag is set before the action mode starts, so later long presses skip this block and
        // only toggle their own rows.
        if (!activity.inSelectionMode) {
            activity.inSelectionMode = true;
            activity.actionMode = (ContextualActionMode) new ContextualActionMode(activity.actionModeCallback).start(activity);
        }
        this.adapter.toggleSelection(this.holder, this.position);
        // Returning true marks the long press as handled by this listener.
        return true;
    }
}
