/*
 * Click handler that ignores the clicked view and only calls trigger on the CallbackHolder it was
 * built with.
 */
package app.message;

import android.view.View;

public final class TriggerClickListener implements View.OnClickListener
{
    public final CallbackHolder $callbacks;
    
    public TriggerClickListener(final CallbackHolder $callbacks) {
        this.$callbacks = $callbacks;
    }
    
    @Override
    public final void onClick(final View view) {
        this.$callbacks.trigger();
    }
}
