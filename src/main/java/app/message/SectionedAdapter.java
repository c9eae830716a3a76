/*
 * Describes sectioned data to a list with headers. An implementer gives the section count, each
 * section's id and a header holder, and may also bind headers or handle touches on them.
 */
package app.message;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * An adapter whose items fall in sections with headers drawn over the list. Implementations name
 * the section count either getItemCountForSection or getSectionItemCount; the first falls back on
 * the second.
 */
public interface SectionedAdapter {
    int getSectionCount();

    long getSectionId(int section);

    RecyclerViewHolder onCreateSectionHeader(ViewGroup parent);

    /**
     * Overriding only this method still leaves getSectionItemCount returning 0 to any caller that
     * uses it directly.
     */
    default int getItemCountForSection(int section) {
        return getSectionItemCount(section);
    }

    default int getSectionItemCount(int section) {
        return 0;
    }

    default void onBindSectionHeader(RecyclerViewHolder holder, int section) {
    }

    default boolean onSectionHeaderTouch(RecyclerViewHolder holder, int section, MotionEvent event) {
        return false;
    }

    default int getMediaCount() {
        return 0;
    }
}
