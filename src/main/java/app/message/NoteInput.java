/*
 * Payment note layout that finds its entry after inflation and routes the entry's focus changes
 * through a delegate.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.Business5.R;
import com.whatsapp.mentions.MentionableEntry;

/**
 * The note field of a payment; its focus changes go to the listener the payment view sets.
 */
public class NoteInput extends LinearLayout {
    public MentionableEntry entry;
    public View.OnFocusChangeListener focusChangeListener;

    public NoteInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The entry exists only after inflation, so it is looked up here rather than in the
        // constructor; until this runs, entry is null.
        entry = findViewById(R.id.send_payment_note);
        entry.setOnFocusChangeListener(new FocusListenerDelegate(this));
    }
}
