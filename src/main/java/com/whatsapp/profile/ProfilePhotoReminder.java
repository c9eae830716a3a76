package com.whatsapp.profile;

import app.message.ProfilePhotoReminderBase;

/**
 * The profile photo reminder screen.
 */
public class ProfilePhotoReminder extends ProfilePhotoReminderBase {
}
