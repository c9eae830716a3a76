/*
 * A list adapter over a chat message list: getView binds each message into a MediaRowView, reusing
 * recycled rows, and containsMessage asks whether the album holds a given key.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * The album's rows: one media row for each of its messages.
 */
public class MediaAlbumAdapter extends BaseAdapter {
    public List<ChatMessage> messages;

    public MediaAlbumAdapter(List<ChatMessage> messages) {
        this.messages = messages;
    }

    /**
     * A linear scan that compares keys with equals; a null list holds nothing.
     */
    public boolean containsMessage(MessageKey key) {
        if (messages != null) {
            for (ChatMessage message : messages) {
                if (message.key.equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        // Relies on the list view asking only for positions below getCount.
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // Reuses a recycled row when one is given; the cast holds because this adapter hands out
        // only MediaRowViews.
        MediaRowView view = row == null ? new MediaRowView(parent.getContext()) : (MediaRowView) row;
        view.bind(messages.get(position), false);
        return view;
    }
}
