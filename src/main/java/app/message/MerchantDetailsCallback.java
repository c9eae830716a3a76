/*
 * Receives the reply to the merchant-details iq. On success it publishes the reply's child nodes
 * to the request's live data; on error or timeout it shows a toast. Every path first resets the
 * view model's loading state with the same config.
 */
package app.message;

import android.widget.Toast;

import com.Business5.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hears the server's merchant details: hands its rows to the request and ends the loading state.
 */
public class MerchantDetailsCallback implements CollectionEditListener {
    public final BrazilMerchantDetailsViewModel viewModel;
    public final MerchantDetailsRequest request;

    public MerchantDetailsCallback(BrazilMerchantDetailsViewModel viewModel, MerchantDetailsRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void onIqResult(String iqId, IqNode node) {
        // A reply with no children gives an empty list, so observers never get null from this
        // path.
        List<IqNode> rows = node.children == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(node.children));
        viewModel.loadingState.update(new LoadingDialogConfig(0));
        request.details.setValue(rows);
    }

    @Override
    public void onIqError(String iqId, IqNode node) {
        viewModel.loadingState.update(new LoadingDialogConfig(0));
        viewModel.globalUI.showToast(R.string.payments_merchant_details_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onIqTimeout(String iqId) {
        // A timeout is handled as an error with a null node, which onIqError never reads.
        onIqError(iqId, null);
    }
}
