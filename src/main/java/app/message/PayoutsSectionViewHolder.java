/*
 * Shows payouts taken from server nodes as a collapsible section: two rows while collapsed, all of
 * them when expanded. bind replaces the items and redraws. Clicking the see-more container flips
 * expanded and redraws through the same show method. show rebuilds every row from scratch and sets
 * the empty view, the see-more visibility and its label from the item count and the state.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;

import java.util.List;

/**
 * The merchant's payouts as a collapsible section: the first few rows, and "see more" for all.
 */
public class PayoutsSectionViewHolder extends CollapsibleSectionViewHolder {
    public static final int COLLAPSED_ROWS = 2;
    /**
     * Starts false, so a new section begins collapsed. It is kept across bind calls.
     */
    public boolean expanded;

    public PayoutsSectionViewHolder(View itemView) {
        super(itemView);
        this.title = itemView.getContext().getString(R.string.payments_merchant_payouts);
        ((TextView) itemView.findViewById(R.id.header)).setText(title);
        // Toggling and then redrawing at once keeps the rows and the see-more label in step with
        // the state.
        this.sectionClickListener = v -> {
            expanded = !expanded;
            show();
        };
        seeMoreContainer.setOnClickListener(sectionClickListener);
    }

    /** The payout nodes (date and amount) of the server's reply. */
    public void bind(List<IqNode> payouts) {
        // The list's contents are copied in, so later changes to the caller's list don't show
        // until bind is called again.
        items.clear();
        items.addAll(payouts);
        show();
    }

    void show() {
        // Clearing first stops rows piling up across redraws.
        listItemContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // With 5 payouts, collapsed shows 2 and expanded shows 5. With 1 payout, both show 1. With
        // none, no rows are drawn.
        int shown = expanded ? items.size() : Math.min(COLLAPSED_ROWS, items.size());
        for (int i = 0; i < shown; i++) {
            IqNode payout = (IqNode) items.get(i);
            TransactionDateViewHolder row = new TransactionDateViewHolder(inflater.inflate(R.layout.merchant_detail_date, listItemContainer, false));
            // Each node must carry "date" and "amount" attributes, whose values are shown as they
            // are, with no formatting.
            row.date.setText(payout.getAttribute("date").value);
            row.amount.setText(payout.getAttribute("amount").value);
            listItemContainer.addView(row.itemView);
        }
        // The empty view shows only when there are no payouts at all.
        customEmptyViewContainer.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The toggle is needed only when collapsing would hide rows, so 3 or more payouts show it
        // and 2 or fewer hide it.
        seeMoreContainer.setVisibility(items.size() > COLLAPSED_ROWS ? View.VISIBLE : View.GONE);
        seeMoreText.setText(expanded ? R.string.payments_see_less : R.string.payments_see_more);
    }
}
