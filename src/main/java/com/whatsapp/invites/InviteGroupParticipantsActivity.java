package com.whatsapp.invites;

import app.message.InviteGroupParticipantsBase;

/**
 * The invite group participants screen.
 */
public class InviteGroupParticipantsActivity extends InviteGroupParticipantsBase {
}
