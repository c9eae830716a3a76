/*
 * Feeds the gallery fragment's media list into a sectioned RecyclerView grid. Each bind reads
 * fragment.mediaList and starts a thumbnail load whose ThumbRequest is stored as the view's tag,
 * so late results for a view that has since been rebound can be recognized and dropped. In modes 0
 * and 1, sections come from fragment.sections; in any other mode, one section holds every item.
 * Each section header has a select-all checkbox. One piece of range arithmetic, summing the counts
 * of earlier sections, both shows that checkbox's state and selects or deselects a whole section.
 */
package app.message;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.gallery.MediaGalleryFragmentBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MediaGalleryAdapter extends AdapterBase implements SectionedAdapter {
    public final MediaGalleryFragmentBase fragment;
    /**
     * Set by the first bind, so only one pre-draw listener is ever attached for this adapter's
     * lifetime.
     */
    public boolean hasPreDrawListener;
    /**
     * Largest number of on-screen children seen so far, starting at 10; it only grows.
     */
    public int pooledItemCount = 10;
    public long nextStableId = 0;
    /**
     * Maps each item's Uri to the id it was first given; entries are never removed.
     */
    public final Map stableIds = new HashMap();

    public MediaGalleryAdapter(MediaGalleryFragmentBase mediaGalleryFragmentBase) {
        this.fragment = mediaGalleryFragmentBase;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        MediaList mediaList = this.fragment.mediaList;
        MediaItem item = mediaList != null ? mediaList.getItem(position) : null;
        long j = 0;
        if (hasStableIds() && item != null) {
            Uri uri = item.getUri();
            Number stableId = (Number) stableIds.get(uri);
            if (stableId != null) {
                j = stableId.longValue();
            } else {
                j = this.nextStableId;
                this.nextStableId = 1 + j;
                this.stableIds.put(uri, j);
            }
        }
        return j;
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        // Drops the old bitmap and request so a recycled view cannot show or accept another item's
        // thumbnail.
        MediaItemView mediaItemView = ((MediaItemViewHolder)holder).mediaItemView;
        mediaItemView.setImageBitmap(null);
        mediaItemView.lastThumbRequest = null;
    }

    @Override
    public int getMediaCount() {
        return this.fragment.mediaCount;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaItemViewHolder(this.fragment, this.fragment.createMediaItemView());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        MediaItemViewHolder viewHolder = (MediaItemViewHolder) holder;
        // Grows the recycled-view pool for view type 1 to match the visible child count, so that
        // many item views can be pooled instead of discarded.
        if (this.pooledItemCount < this.fragment.recyclerView.getChildCount()) {
            this.pooledItemCount = this.fragment.recyclerView.getChildCount();
            this.fragment.recyclerView.getRecycledViewPool().setMaxRecycledViews(1, this.pooledItemCount);
        }
        final MediaItemView mediaItemView = (MediaItemView) viewHolder.itemView;
        mediaItemView.lastThumbRequest = null;
        mediaItemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final MediaList mediaList = fragment.mediaList;
        if (mediaList != null) {
            MediaItem item = mediaList.getItem(position);
            mediaItemView.setMediaItem(item);
            if (mediaItemView instanceof ModeMediaItemView) {
                ((ModeMediaItemView) mediaItemView).showModeIcon = this.fragment.mode == 3;
            }
            // The tag still holds the loader from this view's previous bind; cancelling it stops a
            // load for an item the view no longer shows.
            if (mediaItemView.getTag() instanceof BitmapLoader) {
                this.fragment.mediaLoader.cancel((BitmapLoader) mediaItemView.getTag());
            }
            if (item != null) {
                ThumbRequest bitmapLoader = new ThumbRequest(this, mediaItemView, viewHolder, item);
                // The new request becomes the tag, and ThumbRequest and ThumbLoadListener compare
                // against it to ignore stale work.
                mediaItemView.setTag(bitmapLoader);
                ThumbLoadListener thumbLoadListener = new ThumbLoadListener(this, mediaItemView, bitmapLoader, item);
                this.fragment.mediaLoader.load(bitmapLoader, thumbLoadListener);
                mediaItemView.setChecked(this.fragment.isSelected(position));
            } else {
                mediaItemView.setScaleType(ImageView.ScaleType.CENTER);
                mediaItemView.setBackgroundColor(this.fragment.placeholderColor);
                mediaItemView.setImageDrawable(null);
                mediaItemView.setChecked(false);
            }
            if (!hasPreDrawListener) {
                hasPreDrawListener = true;
                mediaItemView.getViewTreeObserver().addOnPreDrawListener(new GalleryTransitionPreDrawListener(this, mediaItemView));
            }
        }
    }

    /**
     * Runs after the header checkbox has already been flipped, so its new state decides between
     * select and deselect. Does nothing outside selection mode or before the list exists. In modes
     * 0 and 1, the range covers the section's positions: with section counts [3, 5, 2] and index
     * 1, offset becomes 3 and end becomes 3 + 5 - 1 = 7, so positions 3 to 7 are used. Other modes
     * cover 0 to count - 1. Only MediaItemBase items contribute their message.
     */
    public final void toggleSectionSelection(MultipleMediaSelection fragment, MediaSectionHeaderViewHolder viewHolder, int index) {
        MediaGalleryFragmentBase galleryFragment = this.fragment;
        if (galleryFragment.selectionMode && galleryFragment.mediaList != null) {
            boolean checked = viewHolder.checkBox.isChecked();
            int end = galleryFragment.mediaList.getCount() - 1;
            int mode = galleryFragment.mode;
            int start = 0;
            if (mode == 0 || mode == 1) {
                int offset = 0;
                for (; start <= index; start++) {
                    if (start == index) {
                        end = galleryFragment.sections.get(start).count + offset - 1;
                    } else {
                        offset += galleryFragment.sections.get(start).count;
                    }
                }
                start = offset;
            }
            ArrayList selected = new ArrayList<>();
            for (; start <= end; start++) {
                MediaItem mediaItem = galleryFragment.mediaList.getItem(start);
                if (mediaItem != null && mediaItem instanceof MediaItemBase) {
                    selected.add(((MediaItemBase) mediaItem).message);
                }
            }
            if (checked) {
                fragment.select(selected);
                return;
            }
            fragment.deselect(selected);
        }
    }

    /**
     * Outside modes 0 and 1 the single section holds the whole mediaCount.
     */
    @Override
    public int getItemCountForSection(int index) {
        MediaGalleryFragmentBase fragment = this.fragment;
        int mode = fragment.mode;
        if (!(mode == 0 || mode == 1)) {
            return fragment.mediaCount;
        }
        return fragment.sections.get(index).count;
    }

    @Override
    public int getSectionCount() {
        MediaGalleryFragmentBase fragment = this.fragment;
        int mode = fragment.mode;
        if (mode == 0 || mode == 1) {
            return fragment.sections.size();
        }
        return 1;
    }

    /**
     * In date modes, each section is read as a Calendar and its negated time in milliseconds
     * becomes its id, so sections with different times get different ids. The single section of
     * other modes uses id 1.
     */
    @Override
    public long getSectionId(int index) {
        MediaGalleryFragmentBase fragment = this.fragment;
        int mode = fragment.mode;
        return (mode == 0 || mode == 1) ? -((Calendar) fragment.sections.get(index)).getTimeInMillis() : (long) 1;
    }

    @Override
    public void onBindSectionHeader(RecyclerViewHolder holder, int sectionIndex) {
        MediaSectionHeaderViewHolder viewHolder = (MediaSectionHeaderViewHolder) holder;
        MediaGalleryFragmentBase fragment = this.fragment;
        int i = fragment.mode;
        if (i == 0 || i == 1) {
            viewHolder.titleView.setText(fragment.sections.get(sectionIndex).toString());
        } else if (i == 2) {
            viewHolder.titleView.setText(R.string.size);
        } else if (i == 3) {
            viewHolder.titleView.setText(R.string.sort_by_forwarding_score);
        }
        // The box is enabled only in selection mode. It shows checked only when every position of
        // the section is selected, using the same range arithmetic as toggleSectionSelection. An
        // empty range leaves it checked, and outside selection mode it stays unchecked.
        if (fragment.showCheckboxes) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setEnabled(fragment.selectionMode);
            boolean allSelected = false;
            MediaList mediaList = fragment.mediaList;
            if (mediaList != null && fragment.selectionMode) {
                int start = 0;
                int end = mediaList.getCount() - 1;
                int mode = fragment.mode;
                if (mode == 0 || mode == 1) {
                    for (int section = 0; section <= sectionIndex; section++) {
                        if (section == sectionIndex) {
                            end = fragment.sections.get(section).count + start - 1;
                        }
                        else {
                            start += fragment.sections.get(section).count;
                        }
                    }
                }
                allSelected = true;
                for (int position = start; position <= end; position++) {
                    if (!fragment.isSelected(position)) {
                        allSelected = false;
                        break;
                    }
                }
            }
            viewHolder.checkBox.setChecked(allSelected);
            // The listener is replaced on every bind because sectionIndex changes when a header
            // view is reused.
            viewHolder.checkBox.setOnClickListener(new SectionCheckListener(this, viewHolder, sectionIndex));
            return;
        }
        viewHolder.checkBox.setVisibility(View.GONE);
        // Without checkboxes the header must not react to clicks left over from an earlier bind.
        viewHolder.itemView.setOnClickListener(null);
    }

    @Override
    public RecyclerViewHolder onCreateSectionHeader(ViewGroup parent) {
        MessageFormatter locale = this.fragment.waLocale;
        View view = LogUtils.inflate(parent, R.layout.media_gallery_section_row, parent, false);
        // Passes 1 for left-to-right locales and 0 for right-to-left ones.
        StringUtils.applyDirection(view, !locale.isRtl() ? 1 : 0);
        // Taps reach the checkbox through onSectionHeaderTouch, not through normal view clicks.
        view.setClickable(false);
        return new MediaSectionHeaderViewHolder(view);
    }

    @Override
    public boolean onSectionHeaderTouch(RecyclerViewHolder holder, int sectionIndex, MotionEvent event) {
        MediaSectionHeaderViewHolder viewHolder = (MediaSectionHeaderViewHolder) holder;
        MediaGalleryFragmentBase fragment = this.fragment;
        if (fragment.showCheckboxes) {
            float x = event.getX();
            CheckBox checkBox = viewHolder.checkBox;
            // Any touch at or to the right of the checkbox's left edge counts as a tap on it. The
            // fragment must implement MultipleMediaSelection for the cast below.
            if (x >= checkBox.getX() && fragment.selectionMode) {
                checkBox.setChecked(!checkBox.isChecked());
                toggleSectionSelection((MultipleMediaSelection) fragment, viewHolder, sectionIndex);
                return true;
            }
        }
        return false;
    }
}
