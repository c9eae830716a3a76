/*
 * Fetches the merchant's details and shows them as a RecyclerView of typed rows. onCreate wires
 * the list, makes the view model, mirrors its loading state into the progress dialog and starts
 * the fetch with a MerchantDetailsRequest whose details LiveData feeds showDetails. showDetails
 * turns the returned IqNode list into rows, each a pair of row type and payload. DetailsAdapter
 * maps the type to a holder and binds the payload by the holder's class. Rows are rebuilt whole on
 * each result, and the adapter is told everything changed.
 */
package com.whatsapp.payments.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.BaseActivity;
import app.message.MerchantDetailViewHolder;
import app.message.BrazilMerchantDetailsViewModel;
import app.message.BrazilMerchantDetailsViewModelFactory;
import app.message.BrazilPaymentComponent;
import app.message.CardViewHolder;
import app.message.HeaderViewHolder;
import app.message.IconTextViewHolder;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.LifecycleHost;
import app.message.MerchantDetailsRequest;
import app.message.PayoutBankViewHolder;
import app.message.PayoutsSectionViewHolder;
import app.message.PlaceholderViewHolder;
import app.message.TitleSubtitleViewHolder;
import app.message.WarningViewHolder;

/**
 * The merchant's payment details as the server holds them: the account, its payout bank, its
 * cards, its warnings with their actions, its payouts (a collapsible section) and support.
 */
public class BrazilMerchantDetailsListActivity extends BaseActivity implements LifecycleHost {
    /**
     * Row types, kept in slot 0 of each row; they pick the holder in onCreateViewHolder, while
     * showDetails alone decides the order on screen.
     */
    static final int PLACEHOLDER = 0, MERCHANT = 1, BANK = 2, HEADER = 3, CARD = 4, WARNING = 5, PAYOUTS = 6, SUPPORT = 7;
    public BrazilMerchantDetailsViewModel viewModel;
    /**
     * Each entry is {type, payload}: an IqNode for merchant, bank, card and warning rows, a string
     * resource id for a header, the list of payout nodes for the payouts row, and null for the
     * placeholder and support rows.
     */
    public final List<Object[]> rows = new ArrayList<>();
    public final RecyclerView.Adapter<MerchantDetailViewHolder> adapter = new DetailsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brazil_merchant_details_list);
        RecyclerView list = findViewById(R.id.merchant_details_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel = (BrazilMerchantDetailsViewModel) new BrazilMerchantDetailsViewModelFactory(BrazilPaymentComponent.getInstance(), this)
                .create(BrazilMerchantDetailsViewModel.class);
        viewModel.loadingState.observe(this, config -> {
            if (config.showProgress) {
                showProgress(config.messageResId);
            } else {
                dismissProgress();
            }
        });
        // Observing with this activity ties the request's result to showDetails for as long as
        // this screen's lifecycle is active.
        MerchantDetailsRequest request = new MerchantDetailsRequest();
        request.details.observe(this, this::showDetails);
        viewModel.fetchMerchantDetails(request);
    }

    /** One row a node; cards and payouts each under their header. */
    void showDetails(List<IqNode> nodes) {
        // Rows follow tag groups, not node order: merchants, banks, warnings, then cards under one
        // header; for example merchant, card, payout, card gives MERCHANT, HEADER, CARD, CARD,
        // PAYOUTS with one payout, then SUPPORT.
        rows.clear();
        addRows(nodes, "merchant", MERCHANT, 0);
        addRows(nodes, "bank", BANK, 0);
        addRows(nodes, "warning", WARNING, 0);
        addRows(nodes, "card", CARD, R.string.payments_merchant_cards);
        List<IqNode> payouts = new ArrayList<>();
        for (IqNode node : nodes) {
            if ("payout".equals(node.tag)) {
                payouts.add(node);
            }
        }
        // When no merchant, bank, warning or card node matched, a placeholder takes the place of
        // the payouts section, so payout nodes alone are not shown; support is added in both
        // cases.
        if (rows.isEmpty()) {
            rows.add(new Object[]{PLACEHOLDER, null});
        } else {
            rows.add(new Object[]{PAYOUTS, payouts});
        }
        rows.add(new Object[]{SUPPORT, null});
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one row of the given type for each node with the tag, in node order, preceded by a
     * single header row only when header is a non-zero string id and at least one node matched.
     */
    private void addRows(List<IqNode> nodes, String tag, int type, int header) {
        boolean first = true;
        for (IqNode node : nodes) {
            if (!tag.equals(node.tag)) {
                continue;
            }
            if (first && header != 0) {
                rows.add(new Object[]{HEADER, header});
            }
            first = false;
            rows.add(new Object[]{type, node});
        }
    }

    /**
     * Gives null when the node lacks the attribute, which callers test to hide parts of a row.
     */
    static String attr(IqNode node, String key) {
        IqNodeValue value = node.getAttribute(key);
        return value == null ? null : value.value;
    }

    /** A call to action opens the address that the server gave with it. */
    void bindAction(Button button, IqNode node) {
        String url = attr(node, "url");
        button.setText(R.string.payments_merchant_fix);
        // A node without a url hides the button; the click listener is set either way, but it can
        // only be reached while the button shows, and then it opens the address with ACTION_VIEW.
        button.setVisibility(url == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    final class DetailsAdapter extends RecyclerView.Adapter<MerchantDetailViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Unboxes the type in slot 0; every row stores an int there.
            return (Integer) rows.get(position)[0];
        }

        @Override
        public MerchantDetailViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (type) {
                case MERCHANT:
                    return new TitleSubtitleViewHolder(inflater.inflate(R.layout.merchant_detail_title_subtitle, parent, false));
                case BANK:
                    return new PayoutBankViewHolder(inflater.inflate(R.layout.merchant_detail_payout_bank, parent, false));
                case HEADER:
                    return new HeaderViewHolder(inflater.inflate(R.layout.merchant_detail_header, parent, false));
                case CARD:
                    return new CardViewHolder(inflater.inflate(R.layout.merchant_detail_card, parent, false));
                case WARNING:
                    return new WarningViewHolder(inflater.inflate(R.layout.merchant_detail_warning, parent, false));
                case PAYOUTS:
                    return new PayoutsSectionViewHolder(inflater.inflate(R.layout.merchant_detail_section, parent, false));
                case SUPPORT:
                    return new IconTextViewHolder(inflater.inflate(R.layout.merchant_detail_icon_text, parent, false));
                // PLACEHOLDER and any unknown type fall through to the placeholder layout.
                default:
                    return new PlaceholderViewHolder(inflater.inflate(R.layout.merchant_detail_placeholder, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(MerchantDetailViewHolder holder, int position) {
            Object value = rows.get(position)[1];
            // Header, payouts and support rows return early because their payload is not an
            // IqNode.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).headerText.setText((Integer) value);
                return;
            }
            if (holder instanceof PayoutsSectionViewHolder) {
                ((PayoutsSectionViewHolder) holder).bind((List<IqNode>) value);
                return;
            }
            if (holder instanceof IconTextViewHolder) {
                ((IconTextViewHolder) holder).text.setText(R.string.payments_contact_support);
                // Opens a mail composer with no recipient and the merchant-details string as
                // subject.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.payments_merchant_details))));
                return;
            }
            // Placeholder rows arrive here with null and match no branch below, so nothing is
            // bound for them.
            IqNode node = (IqNode) value;
            if (holder instanceof TitleSubtitleViewHolder) {
                ((TitleSubtitleViewHolder) holder).title.setText(attr(node, "name"));
                ((TitleSubtitleViewHolder) holder).subtitle.setText(attr(node, "id"));
            } else if (holder instanceof PayoutBankViewHolder) {
                PayoutBankViewHolder bank = (PayoutBankViewHolder) holder;
                bank.bankName.setText(attr(node, "name"));
                bank.bankStatus.setText(attr(node, "status"));
                String warning = attr(node, "warning");
                // The warning area shows only when the bank node carries a warning attribute.
                bank.warningContainer.setVisibility(warning == null ? View.GONE : View.VISIBLE);
                ((android.widget.TextView) bank.warningContainer.findViewById(R.id.payout_bank_warning)).setText(warning);
                bindAction(bank.ctaButton, node);
            } else if (holder instanceof CardViewHolder) {
                ((CardViewHolder) holder).cardNumber.setText("•••• " + attr(node, "last4"));
            } else if (holder instanceof WarningViewHolder) {
                ((WarningViewHolder) holder).warningMessage.setText(attr(node, "text"));
                bindAction(((WarningViewHolder) holder).ctaButton, node);
            }
        }
    }
}
