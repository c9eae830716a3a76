/*
 * Applies system window insets to the album screen. The top inset plus the action bar height pads
 * both the action bar and the background view, and the bottom inset pads the bottom view.
 */
package app.message;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.Business5.R;
import com.whatsapp.conversation.conversationrow.album.MediaAlbumActivity;

public final class MediaAlbumInsetsListener implements OnApplyWindowInsetsListener {
    public final MediaAlbumActivity activity;
    public final View actionBar;
    public final View bottomView;
    public final View backgroundView;

    public MediaAlbumInsetsListener(final MediaAlbumActivity activity, final View actionBar, final View bottomView, final View backgroundView) {
        this.activity = activity;
        this.actionBar = actionBar;
        this.bottomView = bottomView;
        this.backgroundView = backgroundView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insetsCompat) {

            final Context context = this.activity;
            final View actionBar = this.actionBar;
            final View bottomView = this.bottomView;
            final View backgroundView = this.backgroundView;

            // For example, a 24 px top inset and a 56 px action bar height give 80 px; both
            // top-padded views use this same value, so they stay aligned.
            final int combinedTopPadding = insetsCompat.getSystemWindowInsetTop() + context.getResources().getDimensionPixelSize(R.dimen.actionbar_height);
            final int bottomPadding = insetsCompat.getSystemWindowInsetBottom();

            // Each setPadding call replaces all four sides, so any other padding these views had
            // is reset to 0.
            actionBar.setPadding(0, combinedTopPadding, 0, 0);
            bottomView.setPadding(0, 0, 0, bottomPadding);
            backgroundView.setPadding(0, combinedTopPadding, 0, 0);

        // The insets go back out unchanged and are not consumed.
        return insetsCompat;
    }
}
