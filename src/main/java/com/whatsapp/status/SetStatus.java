package com.whatsapp.status;

import app.message.SetStatusBase;

/**
 * The set status screen.
 */
public class SetStatus extends SetStatusBase {
}
