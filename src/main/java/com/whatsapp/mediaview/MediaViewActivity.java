package com.whatsapp.mediaview;

import app.message.MediaViewActivityBase;

/**
 * The media view screen.
 */
public class MediaViewActivity extends MediaViewActivityBase {
}
