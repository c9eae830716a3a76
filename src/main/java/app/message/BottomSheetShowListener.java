/*
 * When the collection dialog appears, forces its bottom sheet fully open and keeps it from resting
 * in a collapsed state.
 */
package app.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.Business5.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final AddOrUpdateCollectionFragment fragment;
    public final Dialog dialog;

    public BottomSheetShowListener(AddOrUpdateCollectionFragment fragment, Dialog dialogObject) {
        this.fragment = fragment;
        this.dialog = dialogObject;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.dialog.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior bottomSheet = BottomSheetBehavior.from(view);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at a peek
        // height.
        bottomSheet.setSkipCollapsed(true);
        // Using the sheet's current height as the peek height means any collapsed state would
        // still show the whole sheet.
        bottomSheet.setPeekHeight(view.getHeight());
    }
}
