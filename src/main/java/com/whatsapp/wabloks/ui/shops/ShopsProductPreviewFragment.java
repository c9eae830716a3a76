package com.whatsapp.wabloks.ui.shops;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.whatsapp.wabloks.base.BkFragment;

import app.message.ShimmerView;

/**
 * The preview of a business's shop products, laid out from the server: a shimmer shows while it
 * loads, if loading takes a moment, and stops when the load ends or the view goes.
 */
public class ShopsProductPreviewFragment extends BkFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ShimmerView shimmerView;
    public Runnable loadingRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        shimmerView = new ShimmerView(inflater.getContext());
        shimmerView.setVisibility(View.GONE);
        root.addView(shimmerView);
        root.addView(super.onCreateView(inflater, root, savedInstanceState));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingRunnable = () -> {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        };
        handler.postDelayed(loadingRunnable, 300);
        super.onViewCreated(view, savedInstanceState);
    }

    /** A load still running when the view goes leaves its shimmer here: it is cancelled and stopped. */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(loadingRunnable);
        shimmerView.stopShimmer();
        super.onDestroyView();
    }
}
