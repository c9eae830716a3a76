package com.whatsapp.settings;

import app.message.SettingsJidNotificationActivityBase;

/**
 * The settings jid notification screen.
 */
public class SettingsJidNotificationActivity extends SettingsJidNotificationActivityBase {
}
