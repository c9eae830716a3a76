/*
 * Shows a bottom sheet for naming a catalog collection. The same sheet serves a new collection and
 * an existing one, and the controller field decides which. show() sets the controller before the
 * sheet is added, so onCreateView can read it when it prefills the name and wires the buttons.
 * When controller is null the sheet is for a new collection. Otherwise the current name comes from
 * the hosting activity's intent. The save and cancel listeners each get a flag derived from the
 * controller, and dismissDialog lets callers close the sheet with or without state loss.
 */
package com.whatsapp.biz.collection.management.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.whatsapp.WaEditText;

import app.message.ActivityHelper;
import app.message.BottomSheetShowListener;
import app.message.CatalogAnalytics;
import app.message.CollectionCancelClickListener;
import app.message.CollectionEditState;
import app.message.CollectionSaveClickListener;

/**
 * The sheet that names a collection: a new one's name leads to picking its products; an existing
 * one (its edit state the controller) is saved under the new name.
 */
public class AddOrUpdateCollectionFragment extends BottomSheetDialogFragment {
    public final CatalogAnalytics analytics = new CatalogAnalytics();
    public final ActivityHelper activityHelper = ActivityHelper.getInstance();
    /**
     * Null for a new collection. It is set only by show(), and onCreateView reads it three times:
     * to prefill the name, for the save flag and for the cancel flag.
     */
    public CollectionEditState controller;

    /** Shows the sheet over the screen; with a controller, to rename the collection it edits. */
    public static void show(FragmentActivity activity, CollectionEditState controller) {
        AddOrUpdateCollectionFragment fragment = new AddOrUpdateCollectionFragment();
        // The controller must be assigned before show(), because show() only queues the
        // transaction and onCreateView runs later against this field.
        fragment.controller = controller;
        fragment.show(activity.getSupportFragmentManager(), "AddOrUpdateCollectionFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener can only be attached here, since the dialog exists only once the
        // superclass has built it.
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_or_update_collection, container, false);
        WaEditText nameField = view.findViewById(R.id.collection_name_field);
        if (this.controller != null) {
            // When editing, the current name is taken from the activity's "collection_name" extra,
            // not from the controller. A new collection starts with an empty field.
            nameField.setText(requireActivity().getIntent().getStringExtra("collection_name"));
        }
        // The flag is true when an existing collection is being renamed and false when a new one
        // is being created.
        view.findViewById(R.id.collection_save).setOnClickListener(new CollectionSaveClickListener(this, nameField, this.controller != null));
        // The cancel listener gets the opposite flag, so it is true only for a new collection.
        view.findViewById(R.id.collection_cancel).setOnClickListener(new CollectionCancelClickListener(this, this.controller == null));
        return view;
    }

    /** Closes the sheet, at once or when the screen's state allows. */
    public void dismissDialog(boolean allowStateLoss, boolean animate) {
        // dismissAllowingStateLoss can close the sheet even after the activity has saved its
        // state, where dismiss() would throw an IllegalStateException. Callers choose with
        // allowStateLoss.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
