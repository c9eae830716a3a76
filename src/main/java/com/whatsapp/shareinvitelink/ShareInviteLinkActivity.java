package com.whatsapp.shareinvitelink;

import app.message.ShareInviteLinkActivityBase;

/**
 * The share invite link screen.
 */
public class ShareInviteLinkActivity extends ShareInviteLinkActivityBase {
}
