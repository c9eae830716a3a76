/*
 * Looks up the section's label view once, by the media_section id, when the holder is made.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

/**
 * A section header of the links tab: its month.
 */
public class LinkSectionHolder extends ItemViewHolder {
    public final TextView label;

    public LinkSectionHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.media_section);
    }
}
