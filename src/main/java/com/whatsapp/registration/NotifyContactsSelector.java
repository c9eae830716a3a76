package com.whatsapp.registration;

import app.message.NotifyContactsSelectorBase;

/**
 * The notify contacts selector screen.
 */
public class NotifyContactsSelector extends NotifyContactsSelectorBase {
}
