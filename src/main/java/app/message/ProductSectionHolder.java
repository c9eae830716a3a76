/*
 * Section header holder for the products tab; it finds its media_section text view once, for
 * binding to fill with the month.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

/**
 * A section header of the products tab: its month.
 */
public class ProductSectionHolder extends ItemViewHolder {
    public final TextView label;

    public ProductSectionHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.media_section);
    }
}
