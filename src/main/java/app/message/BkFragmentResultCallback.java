/*
 * Handles the result of a screen load for a BkFragment. It first ends any preview loading UI, then
 * either reports the result's error to the LoadCallback or shows the fragment's container and
 * renders the delivered layout.
 */
package app.message;

import android.view.View;

import com.whatsapp.wabloks.base.BkFragment;
import com.whatsapp.wabloks.ui.shops.ShopsProductPreviewFragment;

import java.util.function.Consumer;

public final class BkFragmentResultCallback implements Consumer
{
    public final BkFragment $this_loadHelper;
    public final LoadCallback $callback;
    
    public BkFragmentResultCallback(final BkFragment $this_loadHelper, final LoadCallback $callback) {
        this.$this_loadHelper = $this_loadHelper;
        this.$callback = $callback;
    }
    
    @Override
    public final void accept(final Object o) {
        final BkFragment $this_loadHelper = this.$this_loadHelper;
        final LoadCallback $callback = this.$callback;
        final ScreenResult screenResult = (ScreenResult)o;
        // The load is over, whether the layout came or not: the preview's shimmer stops.
        if ($this_loadHelper instanceof ShopsProductPreviewFragment) {
            final ShopsProductPreviewFragment shopsProductPreviewFragment = (ShopsProductPreviewFragment)$this_loadHelper;
            final Runnable runnable = shopsProductPreviewFragment.loadingRunnable;
            if (runnable != null) {
                // Removing the pending runnable keeps it from firing on the handler after the
                // result has arrived.
                shopsProductPreviewFragment.handler.removeCallbacks(runnable);
            }
            shopsProductPreviewFragment.shimmerView.stopShimmer();
            shopsProductPreviewFragment.shimmerView.setVisibility(View.GONE);
        }
        // Only status 5 renders; every other status passes its error to the callback with both
        // other arguments null.
        if (screenResult.status != 5) {
            $callback.onComplete(null, null, screenResult.error);
            return;
        }
        final BkLayout layout = screenResult.layout;
        // The container is made visible before rendering, and on this path the callback is never
        // called.
        $this_loadHelper.containerView.setVisibility(View.VISIBLE);
        $this_loadHelper.renderLayout(layout);
    }
}
