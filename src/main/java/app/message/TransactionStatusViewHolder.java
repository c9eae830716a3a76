/*
 * Row holder for a transaction's status. It finds the status icon, the status text, the time text
 * and an error label once. It keeps the item view's Context and a ChatLockManager so binding code
 * can reach them through the holder.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.WaTextView;

public class TransactionStatusViewHolder extends PaymentBaseViewHolder {
    public final Context context;
    public final ChatLockManager systemServices;
    public final WaTextView statusIcon;
    public final TextView status;
    public final TextView time;
    public final TextEmojiLabel errorText;

    /**
     * errorText is cast to TextEmojiLabel and statusIcon to WaTextView. The layout must use those
     * widget classes under these IDs, or the casts throw ClassCastException.
     */
    public TransactionStatusViewHolder(final ChatLockManager systemServices, final View itemView) {
        super(itemView);
        this.systemServices = systemServices;
        this.context = itemView.getContext();
        this.statusIcon = (WaTextView) StringUtils.findView(itemView, R.id.status_icon);
        this.status = (TextView) StringUtils.findView(itemView, R.id.transaction_status);
        this.time = (TextView) StringUtils.findView(itemView, R.id.transaction_time);
        this.errorText = (TextEmojiLabel) StringUtils.findView(itemView, R.id.status_error_text);
    }
}
