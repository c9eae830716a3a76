/*
 * When run, scrolls the fragment's image view to the position equal to the current image count;
 * with three images it asks for position 3.
 */
package app.message;

import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;

public final class ProductImageCountRunnable
    implements Runnable
{

    public ProductImageCountRunnable(EditProductImageFragment editproductimagefragment)
    {
        fragment = editproductimagefragment;
    }

    @Override
    public final void run()
    {
        fragment.imagesView.scrollToPosition(fragment.images.size());
    }

    public final EditProductImageFragment fragment;
}
