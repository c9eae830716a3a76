/*
 * On a long press, takes the value returned by the controller's A00 and, unless it equals
 * NO_POSITION, toggles selection of the provider's product at that index.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductLongClickListener
    implements android.view.View.OnLongClickListener
{

    public ProductLongClickListener(ProductListController productlistcontroller, ProductProvider productprovider)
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
            // Returning true consumes the press so no click follows it; a second long press on the
            // same product undoes the first.
            productlistcontroller.toggleSelection(productprovider.getProduct(position));
            return true;
        }
    }

    public final ProductListController adapter;
    public final ProductProvider provider;
}
