/*
 * Closes the order detail fragment by calling its dismiss on any click of the view it is set on;
 * the clicked view is ignored.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.order.view.fragment.OrderDetailFragment;

public final class OrderDetailClickListener implements android.view.View.OnClickListener
{

    public OrderDetailClickListener(OrderDetailFragment orderdetailfragment)
    {
        fragment = orderdetailfragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.dismiss();
    }

    public final OrderDetailFragment fragment;
}
