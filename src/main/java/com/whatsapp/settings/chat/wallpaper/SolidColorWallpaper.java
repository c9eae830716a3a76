package com.whatsapp.settings.chat.wallpaper;

import app.message.SolidColorWallpaperBase;

/**
 * The solid color wallpaper screen.
 */
public class SolidColorWallpaper extends SolidColorWallpaperBase {
}
