package app.message;

/**
 * Root of the wallpaper preview screens.
 */
public abstract class WallpaperPreviewHostActivity extends BizActivityBase {
}
