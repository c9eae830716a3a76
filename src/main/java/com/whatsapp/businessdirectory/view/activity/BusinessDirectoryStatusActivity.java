/*
 * Hosts the directory status screen. onCreate builds the toolbar, gets the shared status view
 * model and ties its three LiveData streams (status, progress events and dialog events) to
 * consumers that update this screen. The first creation asks the server for the status. The setup
 * screen opened by startSetup later reports back through onActivityResult, which hands its intent
 * to the view model. Hosted fragments reach the view model and the toolbar through the public
 * field and getters.
 */
package com.whatsapp.businessdirectory.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toolbar;

import com.Business5.R;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectoryStatusSharedViewModel;

import app.message.FragmentManager;
import app.message.StatusDialogConsumer;
import app.message.StatusProgressConsumer;
import app.message.StatusUpdateConsumer;
import app.message.WaFragmentActivity;

/**
 * The business's business directory status: the introduction before it applied, else its status;
 * progress while the status loads, and its errors.
 */
public class BusinessDirectoryStatusActivity extends WaFragmentActivity {
    /**
     * Public so that hosted fragments observe the same view model instance as the activity.
     */
    public BusinessDirectoryStatusSharedViewModel viewModel;
    public Dialog dialog;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biz_dir_status);
        toolbar = findViewById(R.id.biz_dir_toolbar);
        toolbar.setTitle(R.string.biz_dir_setup_title);
        viewModel = (BusinessDirectoryStatusSharedViewModel) createComponentManager().create(BusinessDirectoryStatusSharedViewModel.class);
        viewModel.status.observe(this, new StatusUpdateConsumer(this)::accept);
        viewModel.uiEvents.observe(this, new StatusProgressConsumer(this)::accept);
        viewModel.dialogEvents.observe(this, new StatusDialogConsumer(this)::accept);
        // Only the first creation loads the status. A recreated activity relies on the view
        // model's LiveData still holding the last status and handing it to the new observers.
        if (savedInstanceState == null) {
            viewModel.loadStatus();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public FragmentManager fragmentManager() {
        return new FragmentManager(getSupportFragmentManager());
    }

    /** Opens the directory setup; its result updates the status. */
    public void startSetup() {
        // Request code 1 is the value onActivityResult checks below, so changing one means
        // changing both.
        startActivityForResult(new Intent(this, BusinessDirectorySetupActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled setup, or any other request, leaves the status as it is. Only a successful
        // setup result reaches the view model, which still ignores a null intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            viewModel.onSetupResult(data);
        }
    }
}
