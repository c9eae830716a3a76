package com.whatsapp.biz.profile.address.location;

/**
 * The pin picker on devices without the Google maps service; it works as the Google one does.
 */
public class BusinessLocationPickerWithFacebookMaps extends BusinessLocationPickerWithGoogleMaps {
}
