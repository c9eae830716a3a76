package com.whatsapp.location;

import app.message.LocationPickerBase;

/**
 * The location picker screen.
 */
public class LocationPicker extends LocationPickerBase {
}
