/*
 * Hosts a server layout inside a FrameLayout that starts hidden. onViewCreated gets a
 * BkLayoutViewModel from the activity's component manager and observes its result through a
 * BkFragmentResultCallback built with this fragment and the failure callback. It then starts
 * loading the screen named in the arguments. Actions from a rendered layout come back through the
 * ActionListener to openScreen, which stacks a BkScreenFragment on top. The failure callback is
 * the only code here that sets the container VISIBLE.
 */
package com.whatsapp.wabloks.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Business5.R;

import java.util.HashMap;

import app.message.ActionListener;
import app.message.BkFragmentResultCallback;
import app.message.BkLayout;
import app.message.BkRenderer;
import app.message.LayoutHost;
import app.message.LoadCallback;
import app.message.PickerHost;
import app.message.WaFragmentActivity;

/**
 * A part of a screen laid out from the server: it loads the layout that its "screen_name" argument
 * names, renders it in its container, or says that it couldn't; an action opens the whole screen it
 * names.
 */
public class BkFragment extends PickerHost implements ActionListener.ScreenOpener {
    public FrameLayout containerView;
    public BkLayoutViewModel viewModel;
    public LayoutHost layoutHost;
    public final ActionListener actions = new ActionListener(this);

    /** Shows that the layout couldn't be loaded, with the view model's reason. */
    public final LoadCallback failure = (stream, name, error) -> {
        // Reads message from the view model's current result, so result must already hold a value
        // when this runs; stream, name and error are not read.
        TextView message = new TextView(requireContext());
        message.setText(getString(R.string.bloks_load_failed, viewModel.result.getValue().message));
        // Clears any earlier layout or message first, so repeated failures don't stack views in
        // the container.
        containerView.removeAllViews();
        containerView.addView(message);
        containerView.setVisibility(View.VISIBLE);
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = new FrameLayout(inflater.getContext());
        // GONE takes no space, so nothing of the container shows until content is put in it.
        containerView.setVisibility(View.GONE);
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created after the view exists so the observer below can be tied to the view lifecycle
        // owner, which stops delivery once the view is destroyed.
        viewModel = (BkLayoutViewModel) ((WaFragmentActivity) requireActivity()).createComponentManager()
                .create(BkLayoutViewModel.class);
        viewModel.result.observe(getViewLifecycleOwner(), new BkFragmentResultCallback(this, failure)::accept);
        // A missing screen_name argument passes null to loadScreen; params always start empty
        // here.
        viewModel.loadScreen(getArgumentsBundle().getString("screen_name"), new HashMap<>());
    }

    /** Opens the whole screen of that name over this one, as a BkScreenFragment. */
    @Override
    public void openScreen(String screenName, HashMap<String, String> params) {
        // The new screen is added over android.R.id.content rather than replacing this one, and it
        // goes on the back stack, so Back pops it and returns here.
        BkScreenFragment screen = new BkScreenFragment();
        screen.getArgumentsBundle().putString("screen_name", screenName);
        screen.getArgumentsBundle().putSerializable("screen_params", params);
        requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).addToBackStack(null).commit();
    }

    /**
     * Releases the previous host before rendering, so layoutHost only ever holds the latest one;
     * actions from the new layout go to the shared ActionListener.
     */
    public void renderLayout(BkLayout layout) {
        if (layoutHost != null) {
            layoutHost.release();
        }
        layoutHost = BkRenderer.render(this, layout, actions);
        layoutHost.attachTo(containerView);
    }
}
