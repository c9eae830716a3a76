/*
 * Switches a BkScreenFragment from its loading view to its content view by hiding one and showing
 * the other. Either view may be null, and then that half is skipped. ScreenStateCallback posts
 * this runnable after a successful result.
 */
package app.message;

import android.view.View;

import com.whatsapp.wabloks.base.BkScreenFragment;

public final class ViewSwitchRunnable implements Runnable
{
    public final BkScreenFragment $this_loadScreen;
    
    public ViewSwitchRunnable(final BkScreenFragment $this_loadScreen) {
        this.$this_loadScreen = $this_loadScreen;
    }
    
    @Override
    public final void run() {
        final View loadingView = this.$this_loadScreen.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        final View contentView = this.$this_loadScreen.contentView;
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
