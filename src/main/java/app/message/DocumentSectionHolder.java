/*
 * Holds the section's label view, found once by the media_section id when the holder is created.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

/**
 * A section header of the documents tab: its month.
 */
public class DocumentSectionHolder extends ItemViewHolder {
    public final TextView label;

    public DocumentSectionHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.media_section);
    }
}
