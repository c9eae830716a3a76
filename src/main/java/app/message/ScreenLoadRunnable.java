/*
 * Starts the view model's screen load with the fragment's "screen_name" string and its
 * "screen_params" map. requireArguments throws if the fragment has no arguments, so this must run
 * only after they are set.
 */
package app.message;

import com.whatsapp.wabloks.base.BkScreenFragment;

import java.util.HashMap;

public final class ScreenLoadRunnable implements Runnable
{
    public final BkScreenFragment $this_loadScreen;
    
    public ScreenLoadRunnable(final BkScreenFragment $this_loadScreen) {
        this.$this_loadScreen = $this_loadScreen;
    }
    
    @Override
    public final void run() {
        this.$this_loadScreen.viewModel.loadScreen(this.$this_loadScreen.requireArguments().getString("screen_name"), (HashMap)this.$this_loadScreen.requireArguments().getSerializable("screen_params"));
    }
}
