package com.whatsapp.data;

/**
 * The change of a group's photo that a profile photo system message reports.
 */
public class ProfilePhotoChange {
}
