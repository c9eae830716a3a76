/*
 * setup replaces the whole text with the lines joined by newlines, and an empty list leaves the
 * view blank.
 */
package app.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A business's opening hours, one line a day.
 */
public class BusinessHoursView extends TextView {
    public BusinessHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(List lines) {
        setText(TextUtils.join("\n", lines));
    }
}
