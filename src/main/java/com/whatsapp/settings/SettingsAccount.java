package com.whatsapp.settings;

import app.message.SettingsAccountBase;

/**
 * The settings account screen.
 */
public class SettingsAccount extends SettingsAccountBase {
}
