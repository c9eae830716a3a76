package com.whatsapp.mediacomposer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.message.BitmapLoadCallback;
import app.message.MediaFileUtils;
import app.message.MediaThumbLoader;
import app.message.PickerHost;

/**
 * One page of the media composer: the item ("uri" argument) at screen size, decoded off the main
 * thread once the screen's enter transition, if any, has ended.
 */
public class MediaComposerFragment extends PickerHost {
    public ImageView imageView;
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
        if (!this.transitionRunning) {
            loadImage();
        }
        return this.imageView;
    }

    public void loadImage() {
        MediaComposerActivity activity = (MediaComposerActivity) getActivity();
        MediaThumbLoader loader = activity.imageLoader;
        int size = getResources().getDisplayMetrics().widthPixels;
        Uri uri = getUri();
        loader.load(() -> {
            try {
                return MediaFileUtils.getInstance().decodeBitmap(uri, size, size);
            } catch (Exception e) {
                return null;
            }
        }, new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, boolean cached) {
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
        if (this.imageView != null) {
            loadImage();
        }
    }
}
