package app.message;

import android.view.View;

/**
 * Long press toggles the selection of the product at the pressed position.
 */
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
        int i = productlistcontroller.A00();
        // -1 means there is no valid position, so the press is not consumed.
        if (i == -1)
        {
            return false;
        } else
        {
            productlistcontroller.toggleSelection(productprovider.getProduct(i));
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }

    public final ProductListController adapter;
    public final ProductProvider provider;
}
