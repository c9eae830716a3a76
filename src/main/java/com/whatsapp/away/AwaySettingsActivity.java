/*
 * Copies the stored away state, message, times, distribution and both recipient lists into fields.
 * The switch, the message dialog, the time pickers and the contact picker edit those fields, and
 * after each change the message, schedule or recipients summary is redrawn. The business profile
 * is fetched once to learn the hours that the outside-business-hours schedule needs; hours set in
 * the editor are sent to the server before they are shown. Nothing is stored until save builds an
 * AwayState from the fields.
 */
package com.whatsapp.away;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.biz.profile.hours.EditBusinessHoursActivity;
import com.whatsapp.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.message.ActivityUtils;
import app.message.AwayActivityResultCallback;
import app.message.AwayEndTimeCallback;
import app.message.AwayMessageCallback;
import app.message.AwayMessageSettings;
import app.message.AwayModeChangeCallback;
import app.message.AwaySaveAndFinishCallback;
import app.message.AwaySaveDefaultCallback;
import app.message.AwaySettingsManager;
import app.message.AwayState;
import app.message.AwayStartTimeCallback;
import app.message.AwayStateChangeCallback;
import app.message.AwaySummaryUpdater;
import app.message.BaseActivity;
import app.message.BusinessHours;
import app.message.BusinessProfile;
import app.message.BusinessProfileRequest;
import app.message.ContactSelectionHost;
import app.message.MessageClient;
import app.message.ParcelableRecord;
import app.message.TimeSelectCallback;

/**
 * The away message settings: on or off, the message, its schedule and its recipients, saved to
 * the props when the user saves.
 */
public class AwaySettingsActivity extends BaseActivity {
    /**
     * Result code of the hours editor; the contact picker uses 1, and onActivityResult tells the
     * two answers apart by these codes.
     */
    public static final int REQUEST_HOURS = 2;
    public final AwayMessageSettings awayMessageSettings = AwayMessageSettings.getInstance();
    public final AwaySettingsManager awaySettingsManager = AwaySettingsManager.getInstance();
    /**
     * On or off, kept apart from the schedule, so switching off keeps the chosen schedule for when
     * the switch is turned on again.
     */
    public boolean awayOn;
    public String awayMessage;
    /**
     * 1, 2 or 3, picking SCHEDULE_OPTIONS at scheduleMode - 1: always, custom start and end times,
     * or outside business hours.
     */
    public int scheduleMode;
    public long startTime;
    public long endTime;
    /**
     * 0 sends to everyone, 2 to all except excludedJids, and 3 only to selectedJids, as
     * onRecipientsChanged counts them.
     */
    public int distributionMode;
    public final List selectedJids = new ArrayList();
    public final List excludedJids = new ArrayList();
    public TextView messageView;
    public TextView startTimeView;
    public TextView endTimeView;
    public TextView nonBusinessHoursSummaryView;
    public TextView recipientsView;
    public RadioGroup scheduleGroup;
    /** The business's hours, from its profile; null until known or when it has none. */
    public BusinessHours businessHours;
    /** The distribution that the contact picker's answer is for: 2 all except them, 3 only them. */
    public int pendingDistributionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.away_settings_title);
        setContentView(R.layout.away_settings);
        int state = awayMessageSettings.getAwayState();
        awayOn = state != 0;
        // A stored 0 means off; any other stored value is also the schedule, so off shows schedule
        // 1 as the default choice.
        scheduleMode = state != 0 ? state : 1;
        awayMessage = awaySettingsManager.getAwayMessage();
        startTime = awayMessageSettings.getAwayStartTime();
        endTime = awayMessageSettings.getAwayEndTime();
        distributionMode = awayMessageSettings.getAwayDistribution();
        selectedJids.addAll(awayMessageSettings.getAwayWhiteList());
        excludedJids.addAll(awayMessageSettings.getAwayBlackList());

        CompoundButton awaySwitch = findViewById(R.id.away_switch);
        awaySwitch.setChecked(awayOn);
        // The switch only changes the field; the stored state changes when save runs.
        awaySwitch.setOnCheckedChangeListener((button, checked) -> awayOn = checked);
        messageView = findViewById(R.id.away_message);
        // 201 is the only dialog id that onCreateDialog builds here.
        messageView.setOnClickListener(view -> showDialog(201));
        startTimeView = findViewById(R.id.away_start_time);
        endTimeView = findViewById(R.id.away_end_time);
        startTimeView.setOnClickListener(view -> pickTime(view, startTime, new AwayStartTimeCallback(this)));
        endTimeView.setOnClickListener(view -> pickTime(view, endTime, new AwayEndTimeCallback(this)));
        nonBusinessHoursSummaryView = findViewById(R.id.away_non_business_hours_summary);
        // Without business hours, the summary opens the hours editor to set them.
        nonBusinessHoursSummaryView.setOnClickListener(view -> {
            if (businessHours == null) {
                startActivityForResult(new Intent(this, EditBusinessHoursActivity.class), REQUEST_HOURS);
            }
        });
        recipientsView = findViewById(R.id.away_recipients);
        recipientsView.setOnClickListener(view -> pickRecipients());
        scheduleGroup = findViewById(R.id.away_schedule);
        // scheduleMode must be 1 to 3 for this index to exist.
        scheduleGroup.check(SCHEDULE_OPTIONS[scheduleMode - 1]);
        AwayModeChangeCallback modeCallback = new AwayModeChangeCallback(this);
        scheduleGroup.setOnCheckedChangeListener((group, checkedId) ->
                modeCallback.onModeChanged(scheduleMode - 1, optionOf(checkedId)));
        findViewById(R.id.away_save).setOnClickListener(view -> save());
        // The three summaries are drawn once from the loaded fields before any edit.
        onAwayMessageChanged();
        onScheduleModeChanged();
        onRecipientsChanged();
        // The profile arrives later. Its hours, or null, replace the field and the schedule
        // summary is redrawn. A failure is only logged, so the hours stay null and a tap on the
        // summary opens the hours editor.
        BusinessProfileRequest.get(MessageClient.getInstance(), profile -> {
            businessHours = profile == null ? null : ((BusinessProfile) profile).hours;
            onScheduleModeChanged();
        }, error -> Log.w("away-settings/no business hours: " + error));
    }

    private static final int[] SCHEDULE_OPTIONS = {R.id.away_schedule_always, R.id.away_schedule_custom, R.id.away_schedule_non_business};

    /**
     * Linear search over the three option ids; -1 when the id matches none of them.
     */
    private static int optionOf(int checkedId) {
        for (int i = 0; i < SCHEDULE_OPTIONS.length; i++) {
            if (SCHEDULE_OPTIONS[i] == checkedId) {
                return i;
            }
        }
        return -1;
    }

    private void pickTime(android.view.View row, long time, TimeSelectCallback callback) {
        Calendar calendar = Calendar.getInstance();
        // A zero time counts as unset, so the picker opens at the current time.
        if (time != 0) {
            calendar.setTimeInMillis(time);
        }
        new TimePickerDialog(this, (picker, hour, minute) -> {
            // Only the hour and minute are replaced; the date and seconds come from the stored
            // time or from now. For example, a stored 09:30 changed to 18:05 keeps the same day.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            callback.onTimeSelected(row, calendar.getTimeInMillis());
            // Redrawn after the callback has handled the new time, so the rows show it.
            onScheduleModeChanged();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Other ids fall through to the base activity.
        if (id != 201) {
            return super.onCreateDialog(id);
        }
        EditText input = new EditText(this);
        input.setId(R.id.away_message_input);
        input.setText(awayMessage);
        AwayMessageCallback callback = new AwayMessageCallback(this);
        return new AlertDialog.Builder(this).setTitle(R.string.away_settings_title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onString(input.getText().toString()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> removeDialog(201))
                .create();
    }

    /** Everyone, or the contacts picked next: all except them, or only them. */
    private void pickRecipients() {
        new AlertDialog.Builder(this).setItems(R.array.away_recipient_choices, (dialog, which) -> {
            // Choice 0 is everyone and applies at once; the other choices need contacts picked
            // first.
            if (which == 0) {
                distributionMode = 0;
                onRecipientsChanged();
                return;
            }
            // Choice 1 gives 2 (all except the picked contacts) and choice 2 gives 3 (only them).
            pendingDistributionMode = which + 1;
            startActivityForResult(new Intent(this, ContactSelectionHost.class), 1);
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The pending mode travels on the result intent, so the callback knows which list the
            // picked contacts fill.
            data.putExtra("distribution_mode", pendingDistributionMode);
            new AwayActivityResultCallback(this).onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_HOURS && resultCode == RESULT_OK) {
            ParcelableRecord record = data.getParcelableExtra("business_hours");
            // The hours are sent to the server first. The field and the summary change only when
            // the save succeeds; a failure is logged and the old hours stay.
            BusinessProfileRequest.setHours(MessageClient.getInstance(), record, saved -> {
                businessHours = ActivityUtils.toBusinessHours(record);
                onScheduleModeChanged();
            }, error -> Log.w("away-settings/business hours not saved: " + error));
        }
    }

    public void onAwayMessageChanged() {
        // A null message shows the default text without storing it; save stores that text.
        messageView.setText(awayMessage == null ? getString(R.string.away_default_message) : awayMessage);
    }

    public void onScheduleModeChanged() {
        // The start and end rows appear only for the custom schedule, though their text is
        // refreshed in every mode.
        int custom = scheduleMode == 2 ? View.VISIBLE : View.GONE;
        startTimeView.setVisibility(custom);
        endTimeView.setVisibility(custom);
        java.text.DateFormat format = DateFormat.getTimeFormat(this);
        startTimeView.setText(getString(R.string.away_start_time, format.format(startTime)));
        endTimeView.setText(getString(R.string.away_end_time, format.format(endTime)));
        // The business-hours summary appears only for the outside-business-hours schedule.
        nonBusinessHoursSummaryView.setVisibility(scheduleMode == 3 ? View.VISIBLE : View.GONE);
        new AwaySummaryUpdater(this).updateSummary(businessHours);
    }

    public void onRecipientsChanged() {
        // Counts the list that matters for the mode: mode 3 with 4 selected gives 4, mode 2 counts
        // excludedJids, and everyone gives 0.
        int count = distributionMode == 3 ? selectedJids.size() : distributionMode == 2 ? excludedJids.size() : 0;
        recipientsView.setText(getResources().getQuantityString(R.plurals.away_recipients, count, count));
    }

    /** Saves the chosen settings, logging the state change and whether the default message is used. */
    public void save() {
        AwayState state = new AwayState();
        // Off stores 0 whatever schedule is chosen, so schedule 2 with the switch off is saved as
        // 0.
        state.state = awayOn ? scheduleMode : 0;
        int oldState = awayMessageSettings.getAwayState();
        // The change is reported only when the new state differs from the stored one.
        if (oldState != state.state) {
            new AwayStateChangeCallback(state).onAwayStateChanged(oldState, state.state);
        }
        if (awayMessage == null) {
            // A null message becomes the default text here, so the saved state always carries a
            // message.
            awayMessage = getString(R.string.away_default_message);
            new AwaySaveDefaultCallback(state).onSaveAndFinish();
        }
        state.message = awayMessage;
        state.startTime = startTime;
        state.endTime = endTime;
        state.distributionMode = distributionMode;
        // The state takes these field lists themselves, not copies of them.
        state.selectedJids = selectedJids;
        state.excludedJids = excludedJids;
        new AwaySaveAndFinishCallback(this, state).onSaveAndFinish();
    }
}
