/*
 * A FrameLayout holding a horizontal RecyclerView with a snap helper. The adapter reads the images
 * field directly, so setImages swaps the list and tells the adapter that everything changed. Each
 * item is a square ImageView that starts on the placeholder and gets its bitmap at bind time, and
 * every item's tap goes to a CarouselModeClickListener. setMode stores the mode and resizes the
 * whole view.
 */
package app.message;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The product's images side by side, snapping one to the start (one not known or that can't be
 * read shows the placeholder); a tap shows them full screen (mode 3).
 */
public class ImageCarousel extends FrameLayout {
    public final RecyclerView recyclerView;
    public List images = new ArrayList();
    public int mode;

    public ImageCarousel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new ProductSnapHelper().attachToRecyclerView(this.recyclerView);
        this.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerViewHolder>() {
            @Override
            public int getItemCount() {
                // Reads the field at call time, so a list set by setImages is counted once the
                // adapter is notified.
                return ImageCarousel.this.images.size();
            }

            @Override
            public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Width and height both come from one dimension, so every item is a square.
                int size = getResources().getDimensionPixelSize(R.dimen.product_image_carousel_size);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setImageResource(R.drawable.ic_business);
                // Each item gets its own listener, which holds the carousel rather than the item's
                // position.
                image.setOnClickListener(new CarouselModeClickListener(ImageCarousel.this));
                return new RecyclerViewHolder(image);
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                ProductImage image = (ProductImage) ImageCarousel.this.images.get(position);
                ImageView view = (ImageView) holder.itemView;
                // Reset first because holders are reused: without this, a null entry or a failed
                // decode would keep the previous item's picture.
                view.setImageResource(R.drawable.ic_business);
                int size = getResources().getDimensionPixelSize(R.dimen.product_image_carousel_size);
                try {
                    if (image != null) {
                        // Decodes to the item's square size from the image's url, parsed as a Uri.
                        view.setImageBitmap(MediaFileUtils.getInstance().decodeBitmap(Uri.parse(image.url), size, size));
                    }
                } catch (IOException | MediaException e) {
                    // The placeholder stays.
                }
            }
        });
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the product's images, each decoded from its file. */
    public void setImages(List images) {
        this.images = images;
        this.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Mode 3 fills the screen with the images; any other shows them in the product's page. */
    public void setMode(int mode) {
        this.mode = mode;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Needs the view to have layout params already, so call it after the carousel is in a
        // parent. Mode 3 lets the view take the parent's full height.
        params.height = mode == 3 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);
    }
}
