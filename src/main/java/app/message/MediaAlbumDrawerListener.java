/*
 * Links the album activity's chrome to a drawer. As the drawer slides, the toolbar, the title
 * background and the drawer background fade together, and a closed drawer is handled like a back
 * press.
 */
package app.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;

public class MediaAlbumDrawerListener implements DrawerListener {

    public final MediaAlbumActivity activity;
    public final View toolBar;
    public final View titleBackground;
    public final Toolbar drawerBackgroundView;

    public MediaAlbumDrawerListener(final MediaAlbumActivity activity, final View toolBar, final View titleBackground, final Toolbar drawerBackgroundView) {
        this.activity = activity;
        this.toolBar = toolBar;
        this.titleBackground = titleBackground;
        this.drawerBackgroundView = drawerBackgroundView;
    }

    @Override
    public void onDrawerSlide(View view, float v) {

        // Fully transparent until the last fifth of the slide, then fade in.
        float a = 1.0f - v;
        if (a < 0.8f) {
            a = 0.0f;
        } else {
            // With a = 1 - offset: an offset of 0 gives about 1.0, an offset of 0.1 gives a = 0.9
            // and an alpha of 0.5, and any offset of 0.2 or more gives 0.
            a = (a - 0.8f) / 0.19999999f;
        }

        toolBar.setAlpha(a);
        titleBackground.setAlpha(a);
        drawerBackgroundView.setAlpha(a);

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {
        activity.onBackPressed();
    }

    @Override
    public void onDrawerStateChanged(int i) {

    }
}
