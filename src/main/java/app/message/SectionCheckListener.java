/*
 * Sends a tap on a gallery section header's checkbox to the adapter's toggleSectionSelection, for
 * the section index fixed at construction.
 */
package app.message;

import android.view.View;

/**
 * A tap on a section's box selects or deselects the section's items.
 */
public class SectionCheckListener implements View.OnClickListener {
    public final MediaGalleryAdapter adapter;
    public final MediaSectionHeaderViewHolder viewHolder;
    public final int sectionIndex;

    public SectionCheckListener(MediaGalleryAdapter adapter, MediaSectionHeaderViewHolder viewHolder, int sectionIndex) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public void onClick(View v) {
        // The adapter's fragment must be a MultipleMediaSelection, or the cast throws when the box
        // is tapped.
        this.adapter.toggleSectionSelection((MultipleMediaSelection) this.adapter.fragment, this.viewHolder, this.sectionIndex);
    }
}
