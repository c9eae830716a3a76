/*
 * Holds the title text view of a media section row.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

public class MediaSectionViewHolder extends RecyclerViewHolder {
    public final TextView titleView;

    public MediaSectionViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.media_section);
    }
}
