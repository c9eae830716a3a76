/*
 * A TextView built from layout attributes; setSubText sets the shown text as given, with no extra
 * formatting.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The line under a header's title.
 */
public class SubtitleView extends TextView {
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubText(String text) {
        setText(text);
    }
}
