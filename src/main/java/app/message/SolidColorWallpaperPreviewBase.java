/*
 * Injects SolidColorWallpaperPreview's dependencies at most once via the generated
 * LocationPickerComponent, with onCreate triggering it before WallpaperPreviewHostActivity's
 * onCreate.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.chat.wallpaper.SolidColorWallpaperPreview;

public abstract class SolidColorWallpaperPreviewBase extends WallpaperPreviewHostActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        // Set before the inject call, so an exception during injection is not retried.
        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        component.inject((SolidColorWallpaperPreview) this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
