/*
 * Row holder for the send-again row of a payment. It looks up its description text and its
 * send-again button once and keeps both as final fields.
 */
package app.message;

import android.view.View;

import com.Business5.R;
import com.whatsapp.WaButton;
import com.whatsapp.WaTextView;

public class SendAgainViewHolder extends PaymentBaseViewHolder {
    public final WaButton sendAgainButton;
    public final WaTextView descriptionsText;

    public SendAgainViewHolder(final View itemView) {
        super(itemView);
        this.descriptionsText = (WaTextView) StringUtils.findView(itemView, R.id.send_again_descriptions_textview);
        this.sendAgainButton = (WaButton) StringUtils.findView(itemView, R.id.send_again_btn);
    }
}
