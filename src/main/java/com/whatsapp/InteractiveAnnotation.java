package com.whatsapp;

/**
 * A tappable area drawn over a media item (a location or a link), as the sender placed it.
 */
public class InteractiveAnnotation {
}
