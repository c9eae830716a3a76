/*
 * Performs one-time member injection for SolidColorWallpaper through LocationPickerComponent,
 * triggered by onCreate before BaseActivity's onCreate runs.
 */
package app.message;

import android.os.Bundle;

import com.whatsapp.settings.chat.wallpaper.SolidColorWallpaper;

public abstract class SolidColorWallpaperBase extends BaseActivity {

    public boolean injected = false;

    @Override
    public void inject() {
        if (injected) {
            return;
        }

        injected = true;

        LocationPickerComponent component
                = (LocationPickerComponent) generatedComponent();

        // Throws ClassCastException unless the concrete activity is a SolidColorWallpaper.
        component.inject((SolidColorWallpaper) this);
    };

    @Override
    public void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
