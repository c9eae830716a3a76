/*
 * Shows one tab of the sticker search as a grid sized from the screen width; the dialog's pager
 * creates it with its position in the arguments. Tab 0 reuses the dialog's own adapter. Every
 * other tab builds its own adapter and registers a results listener on the search controller's
 * filteredResults, and onDestroyView removes that listener again. The parent fragment must be a
 * StickerSearchDialogFragment.
 */
package com.whatsapp.picker.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;

import java.util.function.Consumer;

import app.message.StickerAdapter;
import app.message.StickerGridLayoutInfo;
import app.message.StickerGridSpacingDecoration;
import app.message.StickerScrollListener;
import app.message.StickerTabResultsListener;

/**
 * One tab of the sticker search: a grid of the stickers at its position ("position" argument);
 * the first tab shows the dialog's own results.
 */
public class StickerSearchTabFragment extends Fragment {
    public StickerAdapter adapter;
    /**
     * Stays null for tab 0, which registers no listener of its own.
     */
    public Consumer resultsListener;

    public static StickerSearchTabFragment newInstance(int position) {
        StickerSearchTabFragment fragment = new StickerSearchTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public StickerSearchDialogFragment getDialogFragment() {
        // The cast holds only while this fragment lives in the dialog's child fragment manager.
        return (StickerSearchDialogFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StickerSearchDialogFragment dialog = getDialogFragment();
        // The dialog is closing in this case, so no grid is built and no listener is registered.
        if (dialog.pickerSearchController == null) {
            // The dialog was rebuilt without its controller and closes (see its onCreateView).
            return null;
        }
        int position = requireArguments().getInt("position");
        RecyclerView grid = new RecyclerView(requireContext());
        int width = getResources().getDisplayMetrics().widthPixels;
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.sticker_picker_item_size);
        // Spacing is an eighth of the item size, by integer division: a 100 px item gives 12 px.
        StickerGridLayoutInfo layoutInfo = new StickerGridLayoutInfo(width, itemWidth, itemWidth / 8);
        // At least one column, even when the screen is narrower than the layout info needs.
        grid.setLayoutManager(new GridLayoutManager(requireContext(), Math.max(1, layoutInfo.columns)));
        grid.addItemDecoration(new StickerGridSpacingDecoration(layoutInfo));
        grid.addOnScrollListener(new StickerScrollListener(dialog));
        if (position == 0) {
            this.adapter = dialog.adapter;
        } else {
            this.adapter = new StickerAdapter(dialog.pickerSearchController, dialog.imageLoader);
            this.resultsListener = new StickerTabResultsListener(this, dialog, position);
            dialog.searchController.filteredResults.observers.add(this.resultsListener);
            // Called once at once, so the tab shows the current results without waiting for the
            // next change.
            this.resultsListener.accept(null);
        }
        grid.setAdapter(this.adapter);
        return grid;
    }

    @Override
    public void onDestroyView() {
        // Only tabs past the first registered a listener; removing it keeps the shared
        // filteredResults from calling into a tab whose view is gone.
        if (this.resultsListener != null) {
            getDialogFragment().searchController.filteredResults.observers.remove(this.resultsListener);
        }
        super.onDestroyView();
    }
}
