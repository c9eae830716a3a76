package com.whatsapp.settings;

import app.message.SettingsHelpBase;

/**
 * The settings help screen.
 */
public class SettingsHelp extends SettingsHelpBase {
}
