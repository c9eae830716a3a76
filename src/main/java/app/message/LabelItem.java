/*
 * A view holder for a label row or the footer row. It looks up the name, count, icon and selection
 * check views by id in the given view.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.components.SelectionCheckView;

public class LabelItem extends RecyclerViewHolder {
    public final View rowView;

    public final TextView labelName;

    public final TextView labelCount;

    public final ImageView icon;

    public final SelectionCheckView selectionCheck;

    /**
     * For a view without these ids, such as the footer, findViewById returns null, and
     * onBindViewHolder relies on that null name view.
     */
    public LabelItem(View createView) {
        super(createView);
        this.rowView = createView;
        this.labelName = (TextView) createView.findViewById(R.id.label_summary_row_label_name);
        this.labelCount = (TextView) createView.findViewById(R.id.label_summary_row_label_count);
        this.icon = (ImageView) createView.findViewById(R.id.label_summary_row_icon);
        this.selectionCheck = (SelectionCheckView) createView.findViewById(R.id.selection_check);
    }
}
