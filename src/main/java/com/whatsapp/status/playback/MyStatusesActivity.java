package com.whatsapp.status.playback;

import app.message.MyStatusesActivityBase;

/**
 * The my statuses screen.
 */
public class MyStatusesActivity extends MyStatusesActivityBase {
}
