/*
 * Both constructors fill the same fields: controller and productProvider hold the same objects as
 * adapter and provider. Which path a click takes depends only on whether selection was null at
 * construction. The selection-less path reads getPosition, while the selection path reads the
 * value returned by A00, checks it against NO_POSITION, and then either toggles the product or
 * launches BizProductActivity and logs the view.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.biz.product.view.activity.BizProductActivity;
import com.whatsapp.jid.UserJid;

/**
 * Click handler that toggles the selection in selection mode and otherwise opens the product
 * details. Made without a selection mode, it selects the product at the holder's current position.
 */
public final class ProductSelectClickListener extends ViewClickListener
{
    /**
     * Same object as adapter; only the selection-less path reads this field.
     */
    public final /* synthetic */ ProductListController controller;
    /**
     * Same object as provider; only the selection-less path reads this field.
     */
    public final /* synthetic */ ProductProvider productProvider;

    public ProductSelectClickListener(ProductListController productListController, ProductProvider productProvider) {
        // Passing a null selection routes every click to the selectProduct path, where the null
        // jid is never read.
        this(productListController, productProvider, null, null);
    }

    public ProductSelectClickListener(ProductListController productlistcontroller, ProductProvider productprovider, SelectionMode selectionmode, UserJid userjid)
    {
        adapter = productlistcontroller;
        provider = productprovider;
        selection = selectionmode;
        jid = userjid;
        this.controller = productlistcontroller;
        this.productProvider = productprovider;
    }

    @Override
    public final void onClick(View view)
    {
        if (selection == null) {
            ProductListController productListController = this.controller;
            int position = productListController.getPosition();
            // Without a valid adapter position the tap is ignored.
            if (position != RecyclerView.NO_POSITION) {
                productListController.selectProduct(this.productProvider.getProduct(position));
            }
            return;
        }
        ProductListController productlistcontroller = adapter;
        ProductProvider productprovider = provider;
        SelectionMode selectionmode = selection;
        UserJid userjid = jid;
        int position = productlistcontroller.A00();
        // Without a valid position the click is ignored.
        if (position == RecyclerView.NO_POSITION)
        {
            return;
        }
        CollectionProduct collectionproduct = productprovider.getProduct(position);
        // isActive is checked on every click, so one listener can either toggle or open the
        // product depending on the mode's current state.
        if (selectionmode.isActive())
        {
            productlistcontroller.toggleSelection(collectionproduct);
            return;
        } else
        {
            Context context = view.getContext();
            Intent intent = new Intent(context, BizProductActivity.class);
            PositionResolver positionresolver = productlistcontroller.positionResolver;
            // With no resolver, or when it returns null, the intent carries no indices and the
            // launch still goes ahead.
            if (positionresolver != null)
            {
                // The position is read again here instead of reusing the one read above.
                ProductPosition productposition = positionresolver.resolve(productlistcontroller.A00());
                if (productposition != null)
                {
                    intent.putExtra("collection_index", productposition.collectionIndex);
                    intent.putExtra("product_index", productposition.productIndex);
                }
            }
            String productid = collectionproduct.id;
            // The controller is cast to BaseViewHolder to reach its content view, so it must be
            // one.
            View contentview = ((BaseViewHolder) (productlistcontroller)).contentView;
            // getWidth and getHeight return 0 before the view has been laid out, and those values
            // are passed on as they are.
            Integer width = Integer.valueOf(contentview.getWidth());
            Integer height = Integer.valueOf(contentview.getHeight());
            ProductLauncher.launch(userjid, productid, true, width, height, view.getContext(), intent, 2);
            // Logging happens after launch is called, using the product id and the jid given at
            // construction.
            productlistcontroller.logger.logEvent(5, 24, productid, userjid);
            return;
        }
    }

    public final UserJid jid;
    public final ProductListController adapter;
    public final ProductProvider provider;
    public final SelectionMode selection;
}
