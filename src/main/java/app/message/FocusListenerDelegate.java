/*
 * Forwards focus changes to whatever listener NoteInput holds at the moment of the event, so that
 * listener can be set or replaced after this delegate is attached. While it is null, focus events
 * are dropped.
 */
package app.message;

import android.view.View;

public final class FocusListenerDelegate implements View.OnFocusChangeListener
{
    public final NoteInput noteInput;
    
    public FocusListenerDelegate(final NoteInput noteInput) {
        this.noteInput = noteInput;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final View.OnFocusChangeListener viewListener = this.noteInput.focusChangeListener;
        if (viewListener != null) {
            viewListener.onFocusChange(view, b);
        }
    }
}
