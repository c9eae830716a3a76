/*
 * Loads remote thumbnails for connected-accounts rows into image views through one shared loader.
 * The loader is built on the first loadThumbnail call, backed by a cache directory in app-private
 * storage, and stored in imageLoader so every later call reuses it.
 */
package app.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.util.Log;

import java.io.File;

public class ConnectedAccountsThumbnailHelper {
    public static volatile ConnectedAccountsThumbnailHelper instance;
    public final AppContext appContext;
    public final GlobalUi globalUi;
    public final HttpClientFactory httpClientFactory;
    public ThumbnailLoader imageLoader;

    public ConnectedAccountsThumbnailHelper(final AppContext appContext, final GlobalUi globalUi, final HttpClientFactory httpClientFactory) {
        this.appContext = appContext;
        this.globalUi = globalUi;
        this.httpClientFactory = httpClientFactory;
    }

    public void loadThumbnail(final ImageView imageView, final String url, final Drawable drawable) {
        ThumbnailLoader thumbnailLoader = this.imageLoader;
        if (thumbnailLoader == null) {
            final Context context = imageView.getContext();
            // The directory name is used exactly as written; changing it would point the cache at
            // a new, empty directory.
            File file = new File(this.appContext.context.getFilesDir(), "connected_accounts_thumbail");
            // mkdirs returns false when the directory already exists, so isDirectory separates
            // that case from a real failure; a real failure is only logged, and the loader is
            // built anyway.
            if (!file.mkdirs() && !file.isDirectory()) {
                Log.w("ConnectedAccountsThumbnailHelper/create unable to create directory");
            }
            final ThumbnailLoaderBuilder thumbnailLoaderBuilder = new ThumbnailLoaderBuilder(this.globalUi, this.httpClientFactory, file);
            // The view's context is used only to read the thumbnail size dimension.
            thumbnailLoaderBuilder.thumbSize = context.getResources().getDimensionPixelSize(R.dimen.business_settings_connected_accounts_thumb_size);
            // 4194304 bytes is 4 MiB (4 × 1024 × 1024).
            thumbnailLoaderBuilder.cacheSizeBytes = 4194304L;
            thumbnailLoader = thumbnailLoaderBuilder.build();
            this.imageLoader = thumbnailLoader;
        }
        // The same drawable fills both drawable slots of load.
        thumbnailLoader.load(url, imageView, drawable, drawable, null);
    }
}
