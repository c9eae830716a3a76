package com.whatsapp.status.playback;

import app.message.MessageReplyActivityBase;

/**
 * The message reply screen.
 */
public class MessageReplyActivity extends MessageReplyActivityBase {
}
