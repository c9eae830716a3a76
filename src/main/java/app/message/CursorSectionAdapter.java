/*
 * RecyclerView adapter that binds the rows of a swappable cursor. Subclasses bind items and
 * section headers, and the generic header hooks cast the holder to ItemViewHolder and forward to
 * them.
 */
package app.message;

import android.database.Cursor;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A sectioned gallery list over a cursor: item position n is cursor row n.
 */
public abstract class CursorSectionAdapter extends RecyclerView.Adapter<ItemViewHolder> implements SectionedAdapter {
    public Cursor cursor;

    public abstract void bindItem(ItemViewHolder holder, Cursor cursor);

    public abstract void onBindSectionHeader(ItemViewHolder holder, int section);

    @Override
    public abstract ItemViewHolder onCreateSectionHeader(ViewGroup parent);

    public abstract boolean onItemTouch(ItemViewHolder holder, int position, MotionEvent event);

    @Override
    public void onBindSectionHeader(RecyclerViewHolder holder, int section) {
        onBindSectionHeader((ItemViewHolder) holder, section);
    }

    @Override
    public boolean onSectionHeaderTouch(RecyclerViewHolder holder, int section, MotionEvent event) {
        // The section index is passed where onItemTouch expects a position.
        return onItemTouch((ItemViewHolder) holder, section, event);
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A position the cursor cannot reach means the count and the cursor disagree, so binding
        // throws rather than bind the row it last stood on.
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("Cannot move cursor to position " + position);
        }
        bindItem(holder, cursor);
    }

    /**
     * Takes the new cursor and returns the old one unclosed.
     */
    public Cursor swapCursor(Cursor newCursor) {
        // Swapping in the current cursor does nothing and returns null, so the caller never closes
        // a cursor that is still in use.
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        cursor = newCursor;
        // Refreshes the whole list; a null new cursor shows zero items.
        notifyDataSetChanged();
        return old;
    }
}
