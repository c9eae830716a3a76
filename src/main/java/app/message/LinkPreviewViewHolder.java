/*
 * Looks up the thumbnail once by id and keeps the preview's resources; thumbnail is null if the
 * view has no such child.
 */
package app.message;

import android.content.res.Resources;
import android.view.View;

import com.Business5.R;
import com.whatsapp.WaImageView;

/**
 * The views of a link's preview that its image load fills: the page's thumbnail.
 */
public class LinkPreviewViewHolder {
    public final Resources resources;
    public final WaImageView thumbnail;

    public LinkPreviewViewHolder(View preview) {
        this.resources = preview.getResources();
        this.thumbnail = preview.findViewById(R.id.link_preview_image);
    }
}
