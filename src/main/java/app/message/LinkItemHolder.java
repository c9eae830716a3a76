/*
 * Finds the row's views once by id. Taps and long presses pass the holder itself to the fragment,
 * which then reads its message, previewUrl and previewLoader.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.gallery.LinksGalleryFragment;

/**
 * A row of the links tab: the link's preview; a tap opens the link, a long press starts selection.
 */
public class LinkItemHolder extends ItemViewHolder {
    public final LinksGalleryFragment fragment;
    public final View rootView;
    public final TextView titleView;
    public final TextView descView;
    public final ImageView thumbView;
    public final View chevron;
    public final View progressView;
    public final TextView urlView;
    /**
     * These three change as the row is rebound; LinkPreviewCallback writes previewUrl when a
     * preview arrives.
     */
    public ChatMessage message;
    public LinkPreviewLoader previewLoader;
    public String previewUrl;

    public LinkItemHolder(LinksGalleryFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.rootView = view;
        this.titleView = view.findViewById(R.id.link_title);
        this.descView = view.findViewById(R.id.link_description);
        this.thumbView = view.findViewById(R.id.link_thumb);
        this.chevron = view.findViewById(R.id.chevron);
        this.progressView = view.findViewById(R.id.link_progress);
        this.urlView = view.findViewById(R.id.link_url);
        view.setOnClickListener(v -> this.fragment.onLinkClicked(this));
        // The fragment's return value decides whether the long press is consumed.
        view.setOnLongClickListener(v -> this.fragment.onLinkLongClicked(this));
    }
}
