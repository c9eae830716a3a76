/*
 * Applies a screen result to a BkScreenFragment. Any status other than 5 goes to onLoadFailed with
 * that status. Status 5 renders the result's layout into a fresh layout host and attaches it to
 * the host view. The switch from loading view to content view is posted through the global UI
 * handler, so it runs after this callback, while the rendering happens right here.
 */
package app.message;

import android.view.View;

import com.whatsapp.wabloks.base.BkScreenFragment;

import java.util.function.Consumer;

public final class ScreenStateCallback implements Consumer
{
    public final BkScreenFragment $this_loadScreen;
    
    public ScreenStateCallback(final BkScreenFragment $this_loadScreen) {
        this.$this_loadScreen = $this_loadScreen;
    }
    
    @Override
    public final void accept(final Object o) {
        final ScreenResult screenResult = (ScreenResult)o;
        final BkScreenFragment $this_loadScreen = this.$this_loadScreen;
        final int status = screenResult.status;
        if (status != 5) {
            $this_loadScreen.onLoadFailed(status);
            return;
        }
        ((GlobalUi)$this_loadScreen.globalUi.get()).handler.post(new ViewSwitchRunnable($this_loadScreen));
        final BkLayout layout = screenResult.layout;
        $this_loadScreen.hostView.setVisibility(View.VISIBLE);
        // Any earlier layout host is released before the reference is replaced, so repeated
        // results keep only the newest host.
        if ($this_loadScreen.layoutHost != null) {
            $this_loadScreen.layoutHost.release();
        }
        $this_loadScreen.layoutHost = BkRenderer.render($this_loadScreen, layout, $this_loadScreen.environment);
        // The activity receives its current configuration after the render and before the host is
        // attached. A fragment with no activity skips this step.
        final BaseActivity baseActivity = (BaseActivity)$this_loadScreen.getActivity();
        if (baseActivity != null) {
            baseActivity.onConfigurationChanged(baseActivity.getResources().getConfiguration());
        }
        $this_loadScreen.layoutHost.attachTo($this_loadScreen.hostView);
    }
}
