package com.whatsapp.settings;

import app.message.SettingsNotificationsBase;

/**
 * The settings notifications screen.
 */
public class SettingsNotifications extends SettingsNotificationsBase {
}
