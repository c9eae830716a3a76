/*
 * Creates the shared setup model, attaches three observers for steps, reload events and the
 * finish, then starts it. The observers drive what the screen shows. showStepFragment swaps
 * whichever fragment it is given into the single container.
 */
package com.whatsapp.businessdirectory.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.Business5.R;
import com.whatsapp.businessdirectory.viewmodel.BusinessDirectorySetupSharedViewModel;

import app.message.SetupFinishConsumer;
import app.message.SetupReloadConsumer;
import app.message.SetupStepConsumer;
import app.message.WaFragmentActivity;

/**
 * The business directory setup: education, profile review, then the CNPJ confirmation; it ends
 * with the status that the listing got.
 */
public class BusinessDirectorySetupActivity extends WaFragmentActivity {
    public BusinessDirectorySetupSharedViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.biz_dir_setup_title);
        setContentView(R.layout.biz_dir_setup);
        viewModel = (BusinessDirectorySetupSharedViewModel) createComponentManager().create(BusinessDirectorySetupSharedViewModel.class);
        viewModel.step.observe(this, new SetupStepConsumer(this)::accept);
        viewModel.uiEvents.observe(this, new SetupReloadConsumer(this)::accept);
        viewModel.finished.observe(this, new SetupFinishConsumer(this)::accept);
        // The observers are attached before start, so the first step the model emits reaches them.
        viewModel.start();
    }

    public void showStepFragment(Fragment fragment) {
        // replace removes the previous step's fragment, so only one step shows at a time. The step
        // is not added to the back stack, so Back leaves the screen instead of returning to the
        // previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.biz_dir_setup_container, fragment).commit();
    }
}
