/*
 * Feeds the links tab of the gallery: each cursor row is built into a chat message for the
 * fragment's chat, and the row's link index picks which link of that message is previewed. Binding
 * first resets the row and cancels any preview still loading for the recycled holder, then starts
 * a new preview load on the fragment's worker executor, whose callback fills the holder later.
 * Sections come from the fragment's date sections.
 */
package app.message;

import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.gallery.LinksGalleryFragment;

import java.util.Calendar;

public class LinksGalleryAdapter extends CursorSectionAdapter implements SectionedAdapter {
    public final LinksGalleryFragment fragment;

    public LinksGalleryAdapter(final LinksGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LinksGalleryFragment linksGalleryFragment = fragment;
        // Each new row gets the orange selector as the preview frame's foreground and a chevron
        // drawable wrapping the chevron resource with the fragment's formatter.
        final View itemView = linksGalleryFragment.requireActivity().getLayoutInflater().inflate(R.layout.link_media_item, parent, false);
        ((FrameLayout)itemView.findViewById(R.id.link_preview_frame)).setForeground(ResourceUtils.getDrawable(linksGalleryFragment.context, R.drawable.selector_orange_gradient));
        ((ImageView)itemView.findViewById(R.id.chevron)).setImageDrawable(new ChevronDrawable(linksGalleryFragment.formatter, ResourceUtils.getDrawable(linksGalleryFragment.context, R.drawable.chevron)));
        return new LinkItemHolder(linksGalleryFragment, itemView);
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final Cursor cursor) {
        final LinkItemHolder linkItemHolder = (LinkItemHolder)holder;
        // getColumnIndex gives -1 when the row has no link_index column, and getInt then fails, so
        // the query behind this cursor must supply that column.
        final int linkIndex = cursor.getInt(cursor.getColumnIndex("link_index"));
        final ChatMessage message = fragment.connectionState.messageBuilder.build(cursor, fragment.jid, false, true);
        linkItemHolder.message = message;
        // Cancelling the old loader stops a slow preview for the holder's previous message from
        // landing in this reused row.
        if (linkItemHolder.previewLoader != null) {
            linkItemHolder.previewLoader.handle.cancel();
        }
        // Views are blanked and hidden before the asynchronous result arrives, so nothing from the
        // holder's previous row shows in the meantime.
        linkItemHolder.titleView.setText("");
        linkItemHolder.descView.setText("");
        linkItemHolder.thumbView.setVisibility(View.GONE);
        linkItemHolder.chevron.setVisibility(View.GONE);
        linkItemHolder.progressView.setVisibility(View.GONE);
        linkItemHolder.urlView.setVisibility(View.GONE);
        // Selection is drawn as a colored foreground over the frame and cleared to null when the
        // message is not selected, so recycled rows lose a stale highlight.
        if (((SelectionHost)linkItemHolder.fragment.requireActivity()).isSelected(message)) {
            ((FrameLayout)linkItemHolder.rootView).setForeground(new ColorDrawable(ResourceUtils.getColor(linkItemHolder.fragment.context, R.color.multi_selection)));
            linkItemHolder.rootView.setSelected(true);
        }
        else {
            ((FrameLayout)linkItemHolder.rootView).setForeground(null);
            linkItemHolder.rootView.setSelected(false);
        }
        // The visibility comes from the holder's previewUrl field, which this bind resets for the new message.
        linkItemHolder.previewUrl = null;
        linkItemHolder.urlView.setVisibility(linkItemHolder.previewUrl == null ? View.GONE : View.VISIBLE);
        // The chevron's visibility follows the message's selectable flag.
        linkItemHolder.chevron.setVisibility(message.selectable ? View.VISIBLE : View.GONE);
        // The loader captures the title view, link index and the currently selected items at bind
        // time, so later selection changes need a rebind to be reflected.
        final LinkPreviewLoader previewLoader = new LinkPreviewLoader(linkItemHolder.fragment.getContext(), linkItemHolder.fragment.emojiLoader, linkItemHolder.fragment.formatter, linkItemHolder.fragment.mediaLoader, linkIndex, message, linkItemHolder.titleView, ((SelectionHost)linkItemHolder.fragment.requireActivity()).getSelectedItems());
        // Stored on the holder so the next bind of this holder can cancel it.
        linkItemHolder.previewLoader = previewLoader;
        // The preview is loaded on the worker's executor and delivered to the holder's callback
        linkItemHolder.fragment.worker.executor.execute(new LinkPreviewTask(linkItemHolder.fragment.worker, previewLoader, new LinkPreviewCallback(linkItemHolder)));
    }

    @Override
    public int getSectionItemCount(final int position) {
        return this.fragment.sections.get(position).count;
    }

    @Override
    public int getSectionCount() {
        return this.fragment.sections.size();
    }

    @Override
    public long getSectionId(final int position) {
        // Same negated Calendar time as the other tabs, so a section at 2000 ms gets id -2000.
        return -((Calendar)this.fragment.sections.get(position)).getTimeInMillis();
    }

    @Override
    public void onBindSectionHeader(final ItemViewHolder holder, final int position) {
        ((LinkSectionHolder)holder).label.setText(this.fragment.sections.get(position).toString());
    }

    @Override
    public ItemViewHolder onCreateSectionHeader(final ViewGroup parent) {
        final View headerView = this.fragment.requireActivity().getLayoutInflater().inflate(R.layout.media_gallery_section_row, parent, false);
        headerView.setClickable(false);
        // Headers are non-clickable and tinted with the gallery separator color.
        headerView.setBackgroundColor(ResourceUtils.getColor(this.fragment.context, R.color.gallery_separator));
        return new LinkSectionHolder(headerView);
    }

    @Override
    public boolean onItemTouch(final ItemViewHolder holder, final int position, final MotionEvent event) {
        // Touches are left unconsumed.
        return false;
    }
}
