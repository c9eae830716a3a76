/*
 * An adapter that lists the activity's labels followed by one FAQ footer row. Each label row shows
 * its selection state, formatted name, a coloured circle with a label icon drawable, and a
 * conversation count, and gets click and long-click listeners. toggleLabelSelection updates the
 * activity's selectedLabels and action mode. The label list and the selection set belong to the
 * activity and are read again on every bind.
 */
package app.message;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.facebook.redex.ViewOnClickEBaseShape0S0301000_I1;
import com.whatsapp.FAQTextView;
import com.whatsapp.label.LabelsActivity;

import java.util.List;

public class LabelSelector extends AdapterBase {
    public final LabelsActivity activity;

    public LabelSelector(final LabelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The footer always takes one extra slot: a null list gives 1 item, and 3 labels give 4.
        List<LabelInfo> list = this.activity.labels;
        if (list == null) {
            return 1;
        }
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        final List<LabelInfo> list = this.activity.labels;
        if (list == null) {
            return 1;
        }
        // Positions 0 to size-1 are labels with type 0; position size is the footer with type 1.
        if (position < list.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View rowView = LogHelper.inflate(viewGroup, R.layout.label_summary_row, viewGroup, false);
        if (viewType == 0) {
            return new LabelItem(rowView);
        }
        // Any type other than 0 gets the FAQ footer, wrapped in a LabelItem whose label views are
        // null.
        final LabelsActivity activity = this.activity;
        final View footerView = activity.getLayoutInflater().inflate(R.layout.faq_learn_more_footer, viewGroup, false);
        final FAQTextView faqTextView = (FAQTextView) footerView.findViewById(R.id.faq_learn_more_footer_text);
        faqTextView.setEducationTextFromArticleID(new SpannableString(activity.getString(R.string.labels_education_footer_text)), "26000102");
        final LabelItem labelItem = new LabelItem(footerView);
        return labelItem;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int position) {
        final LabelItem labelItem = (LabelItem) recyclerViewHolder;
        // The footer row has no label name view
        if (labelItem.labelName == null) {
            return;
        }
        final LabelsActivity activity = this.activity;
        // The label is fetched again from labelManager by id; if that lookup returns null, the row
        // is left unbound.
        final LabelInfo labelById = activity.labelManager.getLabelById(activity.labels.get(position).labelId);
        if (labelById == null) {
            return;
        }
        // Selection is tested with contains, so it relies on LabelInfo equality between this fresh
        // lookup and the stored entries.
        final boolean contains = activity.selectedLabels.contains(labelById);
        labelItem.selectionCheck.setChecked(contains, false);
        final TextView labelName = labelItem.labelName;
        final View rowView = labelItem.rowView;
        // The background is set in both branches so that a reused holder never keeps another row's
        // highlight.
        if (contains) {
            labelItem.itemView.setBackgroundResource(R.color.quick_reply_settings_row_selection);
        }
        else {
            labelItem.itemView.setBackgroundResource(0);
        }
        labelName.setText(TextFormatter.format(labelById.labelName, rowView.getContext(), labelName.getPaint(), activity.emojiManager));
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // The oval shape shows the color as a filled circle.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // labelColorId indexes LabelColors.COLORS directly, so it must be within the array bounds.
        gradientDrawable.setColor(LabelColors.COLORS[labelById.labelColorId]);
        final ImageView icon = labelItem.icon;
        icon.setBackground(gradientDrawable);
        final LabelsStore labelsStore = activity.labelsStore;
        // Labels are loaded before labelDetailsContext is read for the icon drawable.
        labelsStore.loadLabels();
        final LabelDetailsContext labelDetailsContext = labelsStore.labelDetailsContext;
        final LabelIconConfig builder = new LabelIconConfig(null);
        // At density 2.0 this is 24px, and the shadow below is 24 * 0.12 = 2.88px.
        final float floatValue = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, activity.getResources().getDisplayMetrics()));
        final float floatValue2 = floatValue * 0.12f;
        builder.setSize(floatValue);
        final int color = activity.getResources().getColor(R.color.label_default_grey);
        builder.cornerRadius = 10;
        builder.shadowRadius = floatValue2;
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        builder.strokeColor = -1;
        builder.borderColor = color;
        icon.setImageDrawable(new LabelIconDrawable(labelDetailsContext, builder));
        final int labelConversationCount = labelById.count;
        // A count of -1 shows no count and removes both listeners, so the row does nothing when
        // tapped. They are cleared explicitly because holders are reused.
        if (labelConversationCount == -1) {
            labelItem.labelCount.setText("");
            rowView.setOnClickListener(null);
            rowView.setOnLongClickListener(null);
        }
        else {
            // The count both selects the plural form and fills the format argument; for example, 1
            // selects the singular form.
            labelItem.labelCount.setText(activity.getResources().getQuantityString(R.plurals.labeled_items_count, labelConversationCount, new Object[] { labelConversationCount }));
            // The click listener receives this adapter, the label, the holder and the position,
            // with the trailing 0 passed through as given.
            final ViewOnClickEBaseShape0S0301000_I1 viewOnClickListener = new ViewOnClickEBaseShape0S0301000_I1(this, labelById, labelItem, position, 0);
            rowView.setOnClickListener(viewOnClickListener);
            final LabelLongClickListener listener = new LabelLongClickListener(this, labelItem, labelById, position);
            rowView.setOnLongClickListener(listener);
        }
    }

    /**
     * Flips labelInfo's membership in selectedLabels and redraws the holder's check and
     * background. When nothing is left selected it finishes the action mode; otherwise it sets the
     * mode's title to the localised count, so 3 selected labels give the title 3 in the locale's
     * number format. actionMode must already be non-null.
     */
    public void toggleLabelSelection(final LabelItem labelItem, final LabelInfo labelInfo) {
        final LabelsActivity activity = this.activity;
        if (activity.selectedLabels.contains(labelInfo)) {
            activity.selectedLabels.remove(labelInfo);
        }
        else {
            activity.selectedLabels.add(labelInfo);
        }
        final boolean contains = activity.selectedLabels.contains(labelInfo);
        labelItem.selectionCheck.setChecked(contains, false);
        if (contains) {
            labelItem.itemView.setBackgroundResource(R.color.quick_reply_settings_row_selection);
        }
        else {
            labelItem.itemView.setBackgroundResource(0);
        }
        if (activity.selectedLabels.isEmpty()) {
            activity.actionMode.finish();
        }
        else {
            activity.actionMode.setTitle(((LabelDetailsBaseActivity) activity).waLocale.getNumberFormat().format(activity.selectedLabels.size()));
        }
    }
}
