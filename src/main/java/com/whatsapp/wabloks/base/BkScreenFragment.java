/*
 * Full-screen host for a server layout, inflated from bk_screen with loading, content, host and
 * error views. onViewCreated gets a BkLayoutViewModel from the activity's component manager and
 * routes its results into ScreenStateCallback. It then tells a ScreenReadyCallback whether a
 * screen_name argument is present. Actions from the layout reach openScreen, which loads the named
 * screen into this same view model instead of adding a fragment. onLoadFailed replaces the loading
 * view with an error text.
 */
package com.whatsapp.wabloks.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;

import java.util.HashMap;

import app.message.ActionListener;
import app.message.GlobalUi;
import app.message.LayoutHost;
import app.message.LazyValue;
import app.message.LazyWrapper;
import app.message.PickerHost;
import app.message.ScreenReadyCallback;
import app.message.ScreenStateCallback;
import app.message.WaFragmentActivity;

/**
 * A whole screen laid out from the server: loading shows until the screen that its "screen_name"
 * and "screen_params" arguments name is in, then the screen; a failure says so with its status.
 */
public class BkScreenFragment extends PickerHost implements ActionListener.ScreenOpener {
    /**
     * Resolved through LazyWrapper on first use, not when the fragment is constructed.
     */
    public final LazyValue globalUi = LazyWrapper.lazy(GlobalUi::getInstance);
    /**
     * Receives this fragment as its ScreenOpener, so layout actions call back into openScreen.
     */
    public final ActionListener environment = new ActionListener(this);
    public BkLayoutViewModel viewModel;
    public View loadingView;
    public View contentView;
    public ViewGroup hostView;
    public TextView errorView;
    public LayoutHost layoutHost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        View root = inflater.inflate(R.layout.bk_screen, container, false);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
        hostView = root.findViewById(R.id.host_view);
        errorView = root.findViewById(R.id.error_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (BkLayoutViewModel) ((WaFragmentActivity) requireActivity()).createComponentManager()
                .create(BkLayoutViewModel.class);
        // Bound to the view lifecycle, so results arriving after onDestroyView are not delivered.
        viewModel.result.observe(getViewLifecycleOwner(), new ScreenStateCallback(this)::accept);
        // Passes only whether screen_name exists, not the name itself; screen_params is not read
        // here.
        new ScreenReadyCallback(this).accept(getArgumentsBundle().getString("screen_name") != null);
    }

    @Override
    public void openScreen(String screenName, HashMap<String, String> params) {
        // Reuses the current view model, so the new screen's result reaches the observer
        // registered in onViewCreated.
        viewModel.loadScreen(screenName, params);
    }

    /** The screen couldn't be loaded: its status is shown in place of the loading. */
    public void onLoadFailed(int status) {
        // Only the loading and error views change; contentView keeps whatever visibility it had,
        // and status goes into the string's format argument as is.
        loadingView.setVisibility(View.GONE);
        errorView.setText(getString(R.string.bloks_screen_failed, status));
        errorView.setVisibility(View.VISIBLE);
    }
}
