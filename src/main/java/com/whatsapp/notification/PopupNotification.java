package com.whatsapp.notification;

import app.message.PopupNotificationBase;

/**
 * The popup notification screen.
 */
public class PopupNotification extends PopupNotificationBase {
}
