/*
 * Shows one composer item as a picture with shape views stacked over it, and can flatten both into
 * one bitmap. The item's Uri goes into the arguments in newInstance and is read back by getUri.
 * onCreateView builds a FrameLayout around the ImageView. loadImage hands a decode job to the host
 * activity's shared MediaThumbLoader, whose callback fills the ImageView. transitionRunning is
 * shared between view creation and the transition callbacks, so the decode starts only once the
 * view exists and no transition runs, from whichever of the two events comes last.
 */
package com.whatsapp.mediacomposer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.message.BitmapLoadCallback;
import app.message.MediaFileUtils;
import app.message.MediaThumbLoader;
import app.message.PickerHost;
import app.message.ShapeCreator;

/**
 * One page of the media composer: the item ("uri" argument) at screen size, decoded off the main
 * thread once the screen's enter transition, if any, has ended, with the shapes put on it.
 */
public class MediaComposerFragment extends PickerHost {
    public ImageView imageView;
    public FrameLayout shapesView;
    /**
     * Set by onTransitionStarted and cleared by onTransitionEnded; while it is true, onCreateView
     * leaves the decode to onTransitionEnded.
     */
    public boolean transitionRunning;

    public static MediaComposerFragment newInstance(Uri uri) {
        MediaComposerFragment fragment = new MediaComposerFragment();
        fragment.getArgumentsBundle().putParcelable("uri", uri);
        return fragment;
    }

    public Uri getUri() {
        return getArgumentsBundle().getParcelable("uri");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.imageView = new ImageView(getContext());
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.shapesView = new FrameLayout(getContext());
        // The image is the frame's first child, so shapes added later by addShape are drawn over
        // it and are part of what render draws.
        this.shapesView.addView(this.imageView);
        if (!this.transitionRunning) {
            loadImage();
        }
        return this.shapesView;
    }

    /** The picture with its shapes drawn on, at the page's size (the screen's width when not laid out). */
    public Bitmap render() {
        int width = this.shapesView.getWidth();
        int height = this.shapesView.getHeight();
        // A page not laid out yet reports 0 here, so it is measured and laid out as a square of
        // the screen's width: on a 1080-pixel-wide screen that gives a 1080 by 1080 bitmap.
        if (width == 0 || height == 0) {
            width = height = getResources().getDisplayMetrics().widthPixels;
            this.shapesView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            this.shapesView.layout(0, 0, width, height);
        }
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.shapesView.draw(new Canvas(picture));
        return picture;
    }

    /** Puts the shape on the picture, in its middle. */
    public void addShape(ShapeCreator shape) {
        this.shapesView.addView(shape.createView(getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void loadImage() {
        MediaComposerActivity activity = (MediaComposerActivity) getActivity();
        MediaThumbLoader loader = activity.imageLoader;
        int size = getResources().getDisplayMetrics().widthPixels;
        Uri uri = getUri();
        loader.load(() -> {
            try {
                // Decoded to fit a square of the screen's width; any exception is turned into a
                // null result, which the callback then receives.
                return MediaFileUtils.getInstance().decodeBitmap(uri, size, size);
            } catch (Exception e) {
                return null;
            }
        }, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, boolean cached) {
                // imageView is null until onCreateView has run.
                if (MediaComposerFragment.this.imageView != null) {
                    MediaComposerFragment.this.imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    public void onTransitionStarted() {
        this.transitionRunning = true;
    }

    public void onTransitionEnded() {
        this.transitionRunning = false;
        // A view made during the transition skipped its load in onCreateView, so it is started
        // here; with no view yet, onCreateView loads instead, since the flag is now false.
        if (this.imageView != null) {
            loadImage();
        }
    }
}
