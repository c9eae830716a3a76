/*
 * Feeds the documents tab of the gallery: rows come from a message cursor and are grouped under
 * date sections held by the owning fragment. swapCursor moves a content observer bound to the main
 * looper from the old cursor to the new one and caches the new row count, which getItemCount then
 * reports. Each bind fills a document row with title, size, page description, extension label,
 * date and the selection state read from the hosting activity.
 */
package app.message;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.gallery.DocumentsGalleryFragment;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class DocumentGalleryAdapter extends CursorSectionAdapter implements SectionedAdapter {
    /**
     * Row count captured at the last swapCursor, or 0 when no cursor is set; nothing shown here
     * refreshes it between swaps.
     */
    public int cursorCount;
    public final ContentObserver newcontentObserver;
    public final DocumentsGalleryFragment fragment;

    public DocumentGalleryAdapter(final DocumentsGalleryFragment fragment) {
        this.fragment = fragment;
        // Change notifications arrive on the main thread because the handler uses the main looper.
        newcontentObserver = new DocumentContentObserver(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    public int getItemCount() {
        return cursorCount;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new DocumentItemHolder(fragment, fragment.getActivity().getLayoutInflater().inflate(R.layout.document_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Binding is skipped when there is no cursor or the position lies past the cursor's
        // current rows, which can occur when the cached count differs from the cursor.
        if (super.cursor != null && position < super.cursor.getCount()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public Cursor swapCursor(final Cursor newCursor) {
        // Unregistering has to happen before super.swapCursor runs, because afterwards
        // super.cursor already refers to the new cursor and the old one would keep the observer.
        if (super.cursor != null) {
            super.cursor.unregisterContentObserver(newcontentObserver);
        }
        if (newCursor != null) {
            newCursor.registerContentObserver(newcontentObserver);
            cursorCount = newCursor.getCount();
        } else {
            cursorCount = 0;
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public void bindItem(final ItemViewHolder holder, final Cursor cursor) {
        // The cursor must be a MessageCursor whose rows are DocumentMessage instances, or these
        // casts throw.
        final DocumentItemHolder documentItemHolder = (DocumentItemHolder)holder;
        final DocumentMessage message = (DocumentMessage) ((MessageCursor)cursor).getMessage();
        documentItemHolder.message = message;
        documentItemHolder.thumbView.setImageDrawable(DocumentIcons.getIcon(documentItemHolder.fragment.context, message));
        // Title priority: the message title, formatted against the activity's selected items; else
        // a display name derived from the file name; else the untitled-document string.
        if (TextUtils.isEmpty(message.title)) {
            if (!TextUtils.isEmpty(message.getFileName())) {
                documentItemHolder.titleView.setText(MediaUriUtils.getDisplayName(message.getFileName()));
            }
            else {
                documentItemHolder.titleView.setText(documentItemHolder.fragment.getString(R.string.untitled_document));
            }
        }
        else {
            documentItemHolder.titleView.setText(TextFormatter.formatText(documentItemHolder.fragment.context, message.title, ((SelectionHost)documentItemHolder.fragment.requireActivity()).getSelectedItems(), documentItemHolder.fragment.formatter));
        }
        final File file = message.mediaData.file;
        // Size and its divider appear only when a local file is attached, using the file's current
        // length in bytes.
        if (file != null) {
            documentItemHolder.sizeView.setText(DrawableUtils.formatFileSize(documentItemHolder.fragment.formatter, file.length()));
            documentItemHolder.sizeView.setVisibility(View.VISIBLE);
            documentItemHolder.sizeDivider.setVisibility(View.VISIBLE);
        }
        else {
            documentItemHolder.sizeView.setVisibility(View.GONE);
            documentItemHolder.sizeDivider.setVisibility(View.GONE);
        }
        // The page description appears only for a nonzero page count and is built from the MIME
        // type together with that count.
        if (message.pages != 0) {
            documentItemHolder.dateView.setVisibility(View.VISIBLE);
            documentItemHolder.dateIcon.setVisibility(View.VISIBLE);
            documentItemHolder.dateView.setText(DocumentIcons.formatDescription(documentItemHolder.fragment.formatter, message.mimeType, message.pages));
        }
        else {
            documentItemHolder.dateView.setVisibility(View.GONE);
            documentItemHolder.dateIcon.setVisibility(View.GONE);
        }
        // The extension is upper-cased with Locale.US so the label does not change with the device
        // language; when the MIME type yields an empty extension, the file name's extension is
        // used instead.
        String mimeType = MediaFileUtils.getExtensionFromMime(message.mimeType).toUpperCase(Locale.US);
        if (TextUtils.isEmpty(mimeType) && !TextUtils.isEmpty(message.getFileName())) {
            mimeType = MediaUriUtils.getExtension(message.getFileName()).toUpperCase(Locale.US);
        }
        documentItemHolder.typeView.setText(mimeType);
        // The date shows only when a file is present; the content description gets the format call
        // with true, while the visible text uses false.
        if (file != null) {
            documentItemHolder.timeView.setText(DrawableUtils.formatDate(documentItemHolder.fragment.formatter, message.date, false));
            documentItemHolder.timeView.setContentDescription(DrawableUtils.formatDate(documentItemHolder.fragment.formatter, message.date, true));
        }
        else {
            documentItemHolder.timeView.setText("");
            documentItemHolder.timeView.setContentDescription("");
        }
        documentItemHolder.checkIcon.setVisibility(message.selectable ? View.VISIBLE : View.GONE);
        // Both branches set background and selected state, so a recycled row never keeps the
        // highlight of its previous item.
        if (((SelectionHost)documentItemHolder.fragment.requireActivity()).isSelected(message)) {
            documentItemHolder.rootView.setBackgroundColor(ResourceUtils.getColor(documentItemHolder.fragment.getContext(), R.color.multi_selection));
            documentItemHolder.rootView.setSelected(true);
        }
        else {
            documentItemHolder.rootView.setBackgroundResource(R.drawable.selector_orange_gradient);
            documentItemHolder.rootView.setSelected(false);
        }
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
        // The id is the negated start time of the section's Calendar in milliseconds, so 5000 ms
        // gives -5000; the cast requires each section to be a Calendar.
        return -((Calendar)this.fragment.sections.get(position)).getTimeInMillis();
    }

    @Override
    public void onBindSectionHeader(final ItemViewHolder holder, final int position) {
        ((DocumentSectionHolder)holder).label.setText(this.fragment.sections.get(position).toString());
    }

    @Override
    public ItemViewHolder onCreateSectionHeader(final ViewGroup parent) {
        final View headerView = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.media_gallery_section_row, parent, false);
        // Section headers are made non-clickable and tinted with the gallery separator color.
        headerView.setClickable(false);
        headerView.setBackgroundColor(ResourceUtils.getColor(this.fragment.getContext(), R.color.gallery_separator));
        return new DocumentSectionHolder(headerView);
    }

    @Override
    public boolean onItemTouch(final ItemViewHolder holder, final int position, final MotionEvent event) {
        // Returning false leaves every touch event unconsumed.
        return false;
    }
}
