/*
 * On a long press, takes the value returned by the controller's A00 and, unless it equals
 * NO_POSITION, looks up the provider's product at that index and passes it to onProductLongPress.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductEditLongClickListener
    implements android.view.View.OnLongClickListener
{

    public ProductEditLongClickListener(ProductListController productlistcontroller, ProductProvider productprovider)
    {
        adapter = productlistcontroller;
        provider = productprovider;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        ProductListController productlistcontroller = adapter;
        ProductProvider productprovider = provider;
        int position = productlistcontroller.A00();
        // Without a valid position the press is not consumed.
        if (position == RecyclerView.NO_POSITION)
        {
            return false;
        } else
        {
            // Returning true consumes the long press, so Android does not also deliver a click for
            // it.
            productlistcontroller.onProductLongPress(productprovider.getProduct(position));
            return true;
        }
    }

    public final ProductListController adapter;
    public final ProductProvider provider;
}
