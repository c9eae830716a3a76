/*
 * A TextView that only adds setDescription, which replaces the whole text. Its only constructor
 * takes attributes, the one used when it is inflated from a layout.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The line under a voice message's preview: its length, or how far it played.
 */
public class PreviewDescriptionView extends TextView {
    public PreviewDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        setText(description);
    }
}
