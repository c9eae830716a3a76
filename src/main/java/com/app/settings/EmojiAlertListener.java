package com.app.settings;

/**
 * OK on the notice that the emoji were cleared: restarts the app so that they load again.
 */
public class EmojiAlertListener extends RestartOnClickListener {
}
