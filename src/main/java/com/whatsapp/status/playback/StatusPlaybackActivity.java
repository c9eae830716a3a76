package com.whatsapp.status.playback;

import app.message.StatusPlaybackActivityBase;

/**
 * The status playback screen.
 */
public class StatusPlaybackActivity extends StatusPlaybackActivityBase {
}
