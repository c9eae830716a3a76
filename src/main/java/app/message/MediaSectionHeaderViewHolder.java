/*
 * Adds the section's select-all checkbox to the section view holder, looked up once by id in the
 * constructor.
 */
package app.message;

import android.view.View;
import android.widget.CheckBox;

import com.Business5.R;

/**
 * A gallery section header: its title and the box that selects the whole section.
 */
public class MediaSectionHeaderViewHolder extends MediaSectionViewHolder {
    public final CheckBox checkBox;

    public MediaSectionHeaderViewHolder(View view) {
        super(view);
        this.checkBox = view.findViewById(R.id.section_check);
    }
}
