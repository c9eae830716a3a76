/*
 * TextView used as a toolbar title; setTitle only forwards to setText.
 */
package message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The title of a screen's toolbar. */
public class ToolbarTitle extends TextView {

    /**
     * The context-and-attributes constructor is the one used when the view is inflated from XML.
     */
    public ToolbarTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }
}
