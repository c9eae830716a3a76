/*
 * Binds one document row's views once, by id, and sends tap and long press to the fragment,
 * together with whichever message the row currently shows.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.gallery.DocumentsGalleryFragment;

/**
 * A row of the documents tab: a tap opens the document, a long press starts selection.
 */
public class DocumentItemHolder extends ItemViewHolder {
    public final DocumentsGalleryFragment fragment;
    public final View rootView;
    public final ImageView thumbView;
    public final TextView titleView;
    public final TextView sizeView;
    public final View sizeDivider;
    public final TextView dateView;
    public final View dateIcon;
    public final TextView typeView;
    public final TextView timeView;
    public final View checkIcon;
    public DocumentMessage message;

    public DocumentItemHolder(DocumentsGalleryFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.rootView = view;
        this.thumbView = view.findViewById(R.id.document_icon);
        this.titleView = view.findViewById(R.id.document_title);
        this.sizeView = view.findViewById(R.id.document_size);
        this.sizeDivider = view.findViewById(R.id.document_size_divider);
        // Go by the ids: dateView and dateIcon are the document_pages views, and timeView is the
        // document_date view.
        this.dateView = view.findViewById(R.id.document_pages);
        this.dateIcon = view.findViewById(R.id.document_pages_icon);
        this.typeView = view.findViewById(R.id.document_type);
        this.timeView = view.findViewById(R.id.document_date);
        this.checkIcon = view.findViewById(R.id.document_check);
        // The lambdas read this.message when the event fires, not now, so the binder must set
        // message before the row is shown; rebinding the holder redirects both listeners.
        view.setOnClickListener(v -> this.fragment.onDocumentClicked(this.message));
        // The fragment's boolean goes back to the framework and tells it whether the long press
        // was consumed.
        view.setOnLongClickListener(v -> this.fragment.onDocumentLongClicked(this.message));
    }
}
