/*
 * Keeps a list of draft product images and shows them in a horizontal RecyclerView through a
 * ProductImageAdapter built with this fragment. A pick goes through the system content chooser.
 * onImageClicked records in pickingIndex which slot the pick fills, then starts a GET_CONTENT
 * request with request code 1. onActivityResult reads pickingIndex to append or replace, refreshes
 * the adapter and posts a ProductImageCountRunnable on the list view. pickingIndex is the only
 * state that links the two calls, and the views from onCreateView must exist before any result
 * arrives.
 */
package com.whatsapp.biz.product.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.message.AddProductImageClickListener;
import app.message.ExecutorHolder;
import app.message.GlobalUi;
import app.message.MediaFileUtils;
import app.message.ProductDraftImage;
import app.message.ProductImageAdapter;
import app.message.ProductImageCountRunnable;

/**
 * The images of the product form: a tile for each image picked, and a tile that picks another
 * (up to ten). A tap on an image picks one in its place.
 */
public class EditProductImageFragment extends Fragment {
    /**
     * Caps how many images can be added: onImageClicked ignores an add once the list holds this
     * many.
     */
    public static final int MAX_IMAGES = 10;

    public final List images = new ArrayList();
    /**
     * LruCache counts each entry as 1 unless sizeOf is overridden, so this cache holds at most ten
     * bitmaps.
     */
    public final LruCache<String, Bitmap> bitmaps = new LruCache<>(MAX_IMAGES);
    public final MediaFileUtils mediaFileUtils = MediaFileUtils.getInstance();
    public final Executor workers = ExecutorHolder.getInstance();
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public RecyclerView imagesView;
    public ProductImageAdapter adapter;
    /**
     * A pixel size read from the product_image_max_size dimension in onCreateView; it is zero
     * until then.
     */
    public int maxImageSize;
    /** The image a pick replaces; -1 adds one. */
    public int pickingIndex = -1;

    /** Picks an image file for the index, or a new image for -1 while there is room. */
    public static void onImageClicked(EditProductImageFragment fragment, int index) {
        // Only adding is blocked when the list is full; replacing an image is always allowed. With
        // ten images, a -1 tap does nothing.
        if (index == -1 && fragment.images.size() >= MAX_IMAGES) {
            return;
        }
        // Stored before the request starts because the result comes later, in onActivityResult,
        // and this field is all it has to find the slot.
        fragment.pickingIndex = index;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 is matched in onActivityResult, and results with any other code are
        // ignored there.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_product_images, container, false);
        this.maxImageSize = getResources().getDimensionPixelSize(R.dimen.product_image_max_size);
        this.adapter = new ProductImageAdapter(this);
        this.imagesView = view.findViewById(R.id.product_images);
        this.imagesView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.imagesView.setAdapter(this.adapter);
        view.findViewById(R.id.product_add_image).setOnClickListener(new AddProductImageClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when the chooser is cancelled, so the uri is read with a
        // null check before the other tests.
        Uri uri = data == null ? null : data.getData();
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || uri == null) {
            return;
        }
        if (this.pickingIndex == -1) {
            this.images.add(new ProductDraftImage(uri));
        } else {
            // The index must still be inside the list, or List.set throws
            // IndexOutOfBoundsException.
            this.images.set(this.pickingIndex, new ProductDraftImage(uri));
        }
        // Redraws every tile, because either an append or a replace just happened.
        this.adapter.notifyDataSetChanged();
        // Posted to the list view's queue, so the runnable runs after this callback returns, not
        // inside it.
        this.imagesView.post(new ProductImageCountRunnable(this));
    }
}
