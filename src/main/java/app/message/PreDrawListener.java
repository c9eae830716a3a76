/*
 * Sets a row's check view to the given selection, with animation, just before its next draw, then
 * unregisters itself.
 */
package app.message;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ContactRowHolder holder;
    public final boolean selected;

    public PreDrawListener(ContactRowHolder holder, boolean selected) {
        this.holder = holder;
        this.selected = selected;
    }

    @Override
    public boolean onPreDraw() {
        holder.checkView.getViewTreeObserver().removeOnPreDrawListener(this);
        holder.checkView.setChecked(selected, true);
        // Returning false cancels this drawing pass.
        return false;
    }

}
