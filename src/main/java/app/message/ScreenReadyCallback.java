/*
 * Reacts to a readiness flag for a BkScreenFragment. True posts a ScreenLoadRunnable to the global
 * UI handler, so loading starts on that handler's thread after this call returns. False reports a
 * load failure with code 1.
 */
package app.message;

import com.whatsapp.wabloks.base.BkScreenFragment;

import java.util.function.Consumer;

public final class ScreenReadyCallback implements Consumer
{
    public final BkScreenFragment $this_loadScreen;
    
    public ScreenReadyCallback(final BkScreenFragment $this_loadScreen) {
        this.$this_loadScreen = $this_loadScreen;
    }
    
    @Override
    public final void accept(final Object o) {
        final Boolean retVal = (Boolean)o;
        final BkScreenFragment $this_loadScreen = this.$this_loadScreen;
        if (retVal) {
            ((GlobalUi)$this_loadScreen.globalUi.get()).handler.post(new ScreenLoadRunnable($this_loadScreen));
            return;
        }
        $this_loadScreen.onLoadFailed(1);
    }
}
