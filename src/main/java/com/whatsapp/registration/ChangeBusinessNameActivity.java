/*
 * Prefills a text field with the current name. On save, it records the trimmed name in shared
 * preferences as a pending update, together with a count of attempts. It then marks the save
 * button busy, shows progress and runs ChangeBusinessNameTask on the worker executor. isUiGone
 * lets the result path check whether the screen can still show anything.
 */
package com.whatsapp.registration;

import android.os.Bundle;
import android.widget.EditText;

import app.message.BaseRegistrationActivity;
import app.message.ChangeBusinessNameTask;
import app.message.NameChangeState;
import app.message.PreferencesStore;
import app.message.PushNameManager;
import app.message.SmbChangeNameHelper;

import com.Business5.R;

/**
 * Changes the business's name: a new verified-name certificate goes to the server in the
 * background, and the result is told in a notice.
 */
public class ChangeBusinessNameActivity extends BaseRegistrationActivity {
    public EditText nameInput;
    public NameChangeState nameChangeState;
    public ChangeBusinessNameTask changeNameTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.business_name_change_title);
        setContentView(R.layout.change_business_name);
        this.nameInput = findViewById(R.id.business_name_input);
        this.nameInput.setText(PushNameManager.getInstance().getName());
        this.nameChangeState = new NameChangeState(findViewById(R.id.business_name_save));
        this.nameChangeState.saveButton.setOnClickListener(v -> save());
    }

    /** Keeps the name as the pending update, then changes it in the background. */
    public void save() {
        String name = this.nameInput.getText().toString().trim();
        // Each save adds one to the stored count, so three saves in a row leave 3. Nothing here
        // resets it.
        int count = this.waPreferences.sharedPreferences.getInt("biz_pending_name_change_count", 0);
        // Written before the task starts, so the pending name is already in preferences when the
        // task runs.
        this.waPreferences.sharedPreferences.edit().putString("biz_pending_name_update", name)
                .putInt("biz_pending_name_change_count", count + 1).apply();
        // The button state goes busy before the progress and the task, so a second tap can't start
        // a parallel save while this one is being set up.
        this.nameChangeState.setInProgress(true);
        showProgress(R.string.business_name_changing);
        this.changeNameTask = new ChangeBusinessNameTask(this, PreferencesStore.getInstance(), PushNameManager.getInstance(),
                SmbChangeNameHelper.getInstance(), this.waPreferences);
        // The trimmed name is the task's single argument, run on this activity's workers.
        this.changeNameTask.execute(this.workers, new String[]{name});
    }

    /** True once the screen is closing, when a result has nowhere to show. */
    public boolean isUiGone() {
        // Covers both an activity that is finishing and one already destroyed.
        return isFinishing() || isDestroyed();
    }
}
