/*
 * Thumbnail callback that, on its first load only, turns cached message thumbnail data into a
 * catalog product and opens the product detail screen for it. A usable bitmap is also JPEG-encoded
 * into the conversation's disk thumbnail store under a key built from the product id, and gives
 * the size of the first product image. Later load events, clear events and missing events do
 * nothing.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.whatsapp.Conversation;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ProductThumbnailCallback implements ThumbnailCallback {
    /**
     * Set on the first onThumbnailLoaded call so any later call returns at once; the launch
     * happens at most once per callback.
     */
    public boolean handled;
    public final CatalogCacheManager catalogCacheManager;
    public final LocaleProvider localeProvider;
    public final ThumbnailCache thumbnailCache;
    public final Context context;
    public final View imageView;
    public final boolean isMe;
    public final int viewOrigin;

    public ProductThumbnailCallback(ThumbnailCache thumbnailCache, Context context, CatalogCacheManager catalogCacheManager, View imageView, boolean isMe, int viewOrigin, LocaleProvider localeProvider) {
        this.thumbnailCache = thumbnailCache;
        this.context = context;
        this.catalogCacheManager = catalogCacheManager;
        this.imageView = imageView;
        this.isMe = isMe;
        this.viewOrigin = viewOrigin;
        this.localeProvider = localeProvider;
        this.handled = false;
    }

    @Override // X.ThumbnailCallback
    public int getThumbnailHeight() {
        // The height comes from the locale provider for the image view's context, not from the
        // view's current size.
        return this.localeProvider.getHeight(this.imageView.getContext());
    }

    @Override // X.ThumbnailCallback
    public void onLoadCleared() {
    }

    @Override // X.ThumbnailCallback
    public void onThumbnailLoaded(View view, Bitmap bitmap, ChatMessage chatMessage) {
        Bitmap usableBitmap;
        if (!this.handled) {
            this.handled = true;
            // A null or zero-sized bitmap counts as no bitmap: nothing is stored and the first
            // image slot stays null.
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                usableBitmap = null;
            } else {
                usableBitmap = bitmap;
            }
            ThumbnailCache thumbnailCache = this.thumbnailCache;
            Context context = this.context;
            String productId = thumbnailCache.productId;
            // Outside a Conversation activity there is no writer, so nothing goes to disk and
            // every image slot is null.
            Conversation conversation = (Conversation) ContextUtils.findActivity(context, Conversation.class);
            ProductThumbnailWriter thumbnailWriter = null;
            if (conversation != null) {
                ProductThumbnailWriter writer = conversation.productThumbnailWriter;
                // The writer is created lazily and stored on the conversation for reuse by later
                // thumbnails.
                if (writer == null) {
                    writer = new ProductThumbnailWriter(conversation.thumbnailStore);
                    conversation.productThumbnailWriter = writer;
                }
                if (writer != null && usableBitmap != null) {
                    // The key is the product id plus "_3"; for id "p1" it is "p1_3", and it is
                    // hashed before storage.
                    String key = new StringBuilder().append(productId).append('_').append(3).toString();
                    ThumbnailStore store = writer.store;
                    // Without a disk cache the bitmap is not stored, but the product is still
                    // launched with its image size.
                    if (store.diskCache != null) {
                        // An IOException while encoding or storing is swallowed, so caching never
                        // stops the launch.
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Encoded as JPEG at quality 80.
                            usableBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            InputStream inputStream = new ByteArrayInputStream(byteArray);
                            try {
                                ImageDiskCache diskCache = store.diskCache;
                                String hashedKey = CacheKeys.hashKey(key);
                                diskCache.cache.put(hashedKey, inputStream);
                            } catch (Throwable th) {
                                // On a failed put the stream is closed quietly and the original
                                // error is rethrown.
                                try {
                                    inputStream.close();
                                } catch (Throwable unused) {
                                }
                                throw th;
                            }
                            inputStream.close();
                        } catch (IOException unused2) {
                        }
                    }
                }
                thumbnailWriter = writer;
            }
            // One slot per expected image, and only index 0 can hold a ProductImage, with empty
            // strings and the bitmap's size; imageCount 3 with a 200x150 bitmap gives [image
            // 200x150, null, null], and imageCount 0 gives an empty list.
            ArrayList images = new ArrayList();
            for (int i = 0; i < thumbnailCache.imageCount; i++) {
                if (i != 0 || thumbnailWriter == null || usableBitmap == null) {
                    images.add(null);
                } else {
                    images.add(new ProductImage(productId, "", "", usableBitmap.getWidth(), usableBitmap.getHeight()));
                }
            }
            // Null title and description become empty strings and an empty or null link becomes
            // null; the remaining fields take fixed defaults.
            CollectionProduct collectionProduct = new CollectionProduct(productId, thumbnailCache.title != null ? thumbnailCache.title : "", thumbnailCache.description != null ? thumbnailCache.description : "", thumbnailCache.price, TextUtils.isEmpty(thumbnailCache.link) ? null : new ProductLink(thumbnailCache.link), thumbnailCache.currencyCode, thumbnailCache.retailerId, images, new ProductMetadata(0), null, null, 0, false, false, null);
            // The product is put in the catalog cache before the detail screen is launched.
            this.catalogCacheManager.putProduct(collectionProduct, null);
            ProductDetailActivity.launchFromMessage(thumbnailCache.message, collectionProduct, context, this.isMe, this.viewOrigin);
        }
    }

    @Override // X.ThumbnailCallback
    public void onThumbnailMissing(View view) {
    }
}
