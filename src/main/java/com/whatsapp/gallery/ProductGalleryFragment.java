package com.whatsapp.gallery;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.message.CatalogCacheManager;
import app.message.ChatMessage;
import app.message.CursorSectionAdapter;
import app.message.ImageLoader;
import app.message.Jid2;
import app.message.LocaleProvider;
import app.message.MessageFormatter;
import app.message.MessageStore;
import app.message.ProductGalleryAdapter;
import app.message.ProductMessage;
import app.message.ProductThumbnailCallback;
import app.message.ThumbSizer;
import app.message.ThumbnailCache;

/**
 * The gallery's products tab: the chat's product messages by month. A tap opens the product, a
 * long press starts selection.
 */
public class ProductGalleryFragment extends CursorGalleryFragment {
    /** The chat's product messages (argument: the chat's jid), newest first. */
    public static final String PRODUCT_MESSAGES = "SELECT _id, product_id, title, description, price, currency_code, url, retailer_id,"
            + " image_count, thumbnail_path, timestamp FROM product_messages WHERE key_remote_jid = ? ORDER BY _id DESC";

    public final MessageStore connectionState = MessageStore.getInstance();
    public final ImageLoader imageLoader = ImageLoader.getInstance();
    public final ThumbSizer thumbSizer = new ThumbSizer();
    public final MessageFormatter locale = this.formatter;
    public Jid2 jid;
    public ProductGalleryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.jid = getGallery().jid;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public CursorSectionAdapter createAdapter() {
        this.adapter = new ProductGalleryAdapter(this);
        return this.adapter;
    }

    @Override
    public CursorSectionAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public Cursor query() {
        return this.connectionState.getDatabase().rawQuery(PRODUCT_MESSAGES, new String[]{this.jid.getRawString()});
    }

    @Override
    public int getDateColumn() {
        return 10;
    }

    /** Opens the product the way a tap on a chat's product message does, with its thumbnail. */
    public void onProductClicked(ChatMessage message, ProductMessage product, View view) {
        if (!toggleIfSelecting(message)) {
            new ProductThumbnailCallback(new ThumbnailCache(product), requireActivity(), CatalogCacheManager.getInstance(), view, false, 5,
                    LocaleProvider.getInstance()).onThumbnailLoaded(view, product.thumbnailPath == null ? null : BitmapFactory.decodeFile(product.thumbnailPath), product);
        }
    }

    public boolean onProductLongClicked(ChatMessage message) {
        return startSelection(message);
    }
}
