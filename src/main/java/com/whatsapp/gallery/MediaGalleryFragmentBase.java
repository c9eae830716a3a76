/*
 * Builds a grid of square thumbnails, with as many columns as thumbnails fit across the screen,
 * and fills it from a media list that a background task loads. reload starts that task when the
 * view is created and whenever the content observer sees a change. updateSections and addSections
 * take the date sections, where a provisional batch is shown only until the next batch replaces
 * it. Subclasses supply the list and the reactions to taps and long presses, and onDestroyView
 * cancels the load tasks and closes the list.
 */
package com.whatsapp.gallery;

import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.AppContext;
import app.message.ChatMessage;
import app.message.GlobalUi;
import app.message.MediaGalleryAdapter;
import app.message.MediaItem;
import app.message.MediaItemBase;
import app.message.MediaItemView;
import app.message.MediaList;
import app.message.MediaListCreator;
import app.message.MediaListLoadTask;
import app.message.MediaSection;
import app.message.MediaSectionLoadTask;
import app.message.MediaThumbLoader;
import app.message.MessageFormatter;
import app.message.PickerHost;
import app.message.SectionHeadersDecoration;
import app.message.TaskExecutor;

/**
 * A grid of media items, loaded off the main thread and, in modes 0 and 1, grouped in date
 * sections. The hosting screen keeps the selection (see MediaGalleryActivity).
 */
public abstract class MediaGalleryFragmentBase extends PickerHost {
    /** Stands for "no thumbnail" in a load; see ThumbRequest. */
    public static final Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    public final AppContext waContext = AppContext.instance;
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final MessageFormatter waLocale = MessageFormatter.getInstance();
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final MediaThumbLoader mediaLoader = new MediaThumbLoader();
    public final ArrayList<MediaSection> sections = new ArrayList<>();
    /**
     * Built on the main looper, so onChange, and the reload it starts, run on the main thread.
     */
    public final ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            reload();
        }
    };
    public int mode;
    public MediaList mediaList;
    /**
     * Items covered by the sections shown, capped at the list's count; the empty view depends on
     * it.
     */
    public int mediaCount;
    /**
     * How many sections at the end of sections are provisional; the next addSections removes them
     * first.
     */
    public int provisionalCount;
    public MediaGalleryAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public MediaListLoadTask mediaListLoadTask;
    public MediaSectionLoadTask mediaSectionLoadTask;
    public int placeholderColor;
    public int imageCornerRadius;
    public int thumbSize;
    public boolean showCheckboxes;
    public boolean selectionMode;

    /** The list this gallery shows, or null when it has none. */
    public abstract MediaListCreator getMediaListCreator();

    /** A tap on an item: toggles it while selecting, else opens it. */
    public abstract void onMediaItemClicked(MediaItem item, MediaItemView view);

    /** A long press on an item: starts selection with it. */
    public abstract boolean onMediaItemLongClicked(MediaItem item, MediaItemView view);

    public abstract boolean isSelectionActive();

    /** Whether the message is selected; none is, unless the gallery selects messages. */
    public boolean isSelected(ChatMessage message) {
        // With this default, isSelected(int) is false for every position unless a subclass
        // overrides it.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        this.thumbSize = getResources().getDimensionPixelSize(R.dimen.gallery_picker_item_thumb_size);
        this.placeholderColor = getResources().getColor(R.color.gallery_placeholder, null);
        this.emptyView = view.findViewById(R.id.empty);
        this.recyclerView = view.findViewById(R.id.grid);
        this.adapter = new MediaGalleryAdapter(this);
        // For example, a 1080-pixel width with 270-pixel thumbnails gives 4 columns; the floor of
        // 1 keeps a grid when a thumbnail is wider than the screen.
        int columns = Math.max(1, getResources().getDisplayMetrics().widthPixels / this.thumbSize);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
        SectionHeadersDecoration headers = new SectionHeadersDecoration(this.adapter, columns);
        // The decoration, built with the same column count, supplies the span lookup, so the
        // layout and the decoration work from the same grid width.
        layoutManager.setSpanSizeLookup(headers.spanSizeLookup);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(headers);
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the adapter and views made in onCreateView exist, since the
        // results are shown through them.
        reload();
    }

    @Override
    public void onDestroyView() {
        // Running loads are cancelled so they do not deliver into views that are going away.
        if (this.mediaListLoadTask != null) {
            this.mediaListLoadTask.cancel(true);
        }
        if (this.mediaSectionLoadTask != null) {
            this.mediaSectionLoadTask.cancel(true);
        }
        if (this.mediaList != null) {
            // The observer is removed before the list is closed, and the field is nulled so that
            // isSelected(int) finds no list.
            this.mediaList.unregisterContentObserver(this.contentObserver);
            this.mediaList.close();
            this.mediaList = null;
        }
        super.onDestroyView();
    }

    /** Loads the list anew, off the main thread. */
    public void reload() {
        MediaListCreator creator = getMediaListCreator();
        // A null creator leaves the grid as it is, and nothing loads.
        if (creator != null) {
            this.mediaListLoadTask = new MediaListLoadTask(this, creator, false);
            this.taskExecutor.execute(this.mediaListLoadTask);
        }
    }

    public MediaItemView createMediaItemView() {
        MediaItemView view = new MediaItemView(getContext());
        // Cells are square, each side being thumbSize.
        view.setLayoutParams(new RecyclerView.LayoutParams(this.thumbSize, this.thumbSize));
        return view;
    }

    /** Forgets the sections shown; a section task brings them anew. */
    public void updateSections() {
        this.sections.clear();
        // The counts are reset with the sections, so neither the empty state nor addSections works
        // from the old counts.
        this.provisionalCount = 0;
        this.mediaCount = 0;
        this.adapter.notifyDataSetChanged();
    }

    /** Takes a batch of sections, in place of the provisional batch before it, if any. */
    public void addSections(List<MediaSection> batch, boolean provisional, int itemCount) {
        // For example, with sections A, B, C where C is provisional, a final batch C2, D removes C
        // and gives A, B, C2, D with no provisional sections left.
        while (this.provisionalCount > 0) {
            this.sections.remove(this.sections.size() - 1);
            this.provisionalCount--;
        }
        this.sections.addAll(batch);
        if (provisional) {
            // A final batch leaves the count at 0, which the loop above has already set.
            this.provisionalCount = batch.size();
        }
        int count = 0;
        for (MediaSection section : this.sections) {
            count += section.count;
        }
        // For example, sections holding 120 items in all against an itemCount of 100 give 100.
        this.mediaCount = Math.min(count, itemCount);
        this.adapter.notifyDataSetChanged();
    }

    public void updateEmptyState(boolean loading) {
        // The empty view shows only when loading has finished and no item was counted; while
        // loading it stays hidden.
        this.emptyView.setVisibility(!loading && this.mediaCount == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing here; subclasses override it to act once the list is loaded.
     */
    public void onMediaListReady() {
    }

    /** Whether the item at the position is selected. */
    public boolean isSelected(int position) {
        // With no list, or an item that is not a MediaItemBase, the position counts as not
        // selected.
        MediaItem item = this.mediaList == null ? null : this.mediaList.getItem(position);
        return item instanceof MediaItemBase && isSelected(((MediaItemBase) item).message);
    }
}
