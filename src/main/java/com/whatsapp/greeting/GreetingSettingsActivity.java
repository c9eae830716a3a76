package com.whatsapp.greeting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.whatsapp.jid.UserJid;
import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.BaseActivity;
import app.message.ContactSelectionHost;
import app.message.GeneralUtils;
import app.message.GreetingSettings;
import app.message.PropsStore;
import app.message.UserJidListHelper;

/**
 * The greeting message settings: on or off, the message and its recipients, saved to the props
 * where GreetingSettings reads them when the user saves.
 */
public class GreetingSettingsActivity extends BaseActivity {
    public final GreetingSettings greetingSettings = GreetingSettings.getInstance();
    public boolean greetingOn;
    public String greetingMessage;
    /** 0 everyone, 2 all except the excluded contacts, 3 only the selected ones. */
    public int distributionMode;
    public final List<UserJid> selectedJids = new ArrayList<>();
    public final List<UserJid> excludedJids = new ArrayList<>();
    private int pendingDistributionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.greeting_settings_title);
        setContentView(R.layout.greeting_settings);
        greetingOn = greetingSettings.isGreetingOn();
        greetingMessage = greetingSettings.getGreetingMessage();
        distributionMode = greetingSettings.getGreetingDistribution();
        selectedJids.addAll(greetingSettings.getGreetingWhiteList());
        excludedJids.addAll(greetingSettings.getGreetingBlackList());
        CompoundButton greetingSwitch = findViewById(R.id.greeting_switch);
        greetingSwitch.setChecked(greetingOn);
        greetingSwitch.setOnCheckedChangeListener((button, checked) -> greetingOn = checked);
        findViewById(R.id.greeting_message).setOnClickListener(view -> editMessage());
        findViewById(R.id.greeting_recipients).setOnClickListener(view -> pickRecipients());
        findViewById(R.id.greeting_save).setOnClickListener(view -> save());
        showSettings();
    }

    private void showSettings() {
        ((TextView) findViewById(R.id.greeting_message)).setText(greetingMessage == null ? getString(R.string.greeting_default_message) : greetingMessage);
        int count = distributionMode == 3 ? selectedJids.size() : distributionMode == 2 ? excludedJids.size() : 0;
        ((TextView) findViewById(R.id.greeting_recipients)).setText(getResources().getQuantityString(R.plurals.away_recipients, count, count));
    }

    /** The message in a dialog; an empty one leaves it as it was. */
    private void editMessage() {
        EditText input = new EditText(this);
        input.setId(R.id.greeting_message_input);
        input.setText(greetingMessage);
        new AlertDialog.Builder(this).setTitle(R.string.greeting_settings_title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        greetingMessage = text;
                    }
                    showSettings();
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Everyone, or the contacts picked next: all except them, or only them. */
    private void pickRecipients() {
        new AlertDialog.Builder(this).setItems(R.array.away_recipient_choices, (dialog, which) -> {
            if (which == 0) {
                distributionMode = 0;
                showSettings();
                return;
            }
            pendingDistributionMode = which + 1;
            startActivityForResult(new Intent(this, ContactSelectionHost.class), 1);
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            distributionMode = pendingDistributionMode;
            List<UserJid> jids = distributionMode == 3 ? selectedJids : excludedJids;
            jids.clear();
            GeneralUtils.addParsedJids(UserJid.class, data.getStringArrayListExtra("jids"), jids);
            showSettings();
        }
    }

    /** Saves the chosen settings and closes. */
    public void save() {
        PropsStore props = greetingSettings.propsStore;
        props.setProp("greeting_on", String.valueOf(greetingOn));
        props.setProp("greeting_message", greetingMessage == null ? getString(R.string.greeting_default_message) : greetingMessage);
        props.setProp("greeting_distribution", String.valueOf(distributionMode));
        props.setProp("greeting_white_list", TextUtils.join(",", UserJidListHelper.toJidList(selectedJids)));
        props.setProp("greeting_black_list", TextUtils.join(",", UserJidListHelper.toJidList(excludedJids)));
        finish();
    }
}
