package com.whatsapp.settings;

import app.message.SettingsChatHistoryBase;

/**
 * The settings chat history screen.
 */
public class SettingsChatHistory extends SettingsChatHistoryBase {
}
