package com.whatsapp.settings;

import app.message.SettingsSecurityBase;

/**
 * The settings security screen.
 */
public class SettingsSecurity extends SettingsSecurityBase {
}
