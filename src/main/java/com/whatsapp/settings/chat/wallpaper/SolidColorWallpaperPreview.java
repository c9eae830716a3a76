package com.whatsapp.settings.chat.wallpaper;

import app.message.SolidColorWallpaperPreviewBase;

/**
 * The solid color wallpaper preview screen.
 */
public class SolidColorWallpaperPreview extends SolidColorWallpaperPreviewBase {
}
