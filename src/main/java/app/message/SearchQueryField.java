/*
 * Extends the app's edit text with setQuery, which replaces the text and puts the cursor at its
 * end.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;

import com.whatsapp.WaEditText;

/**
 * A search entry whose query can be set by the screen.
 */
public class SearchQueryField extends WaEditText {
    public SearchQueryField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuery(String query) {
        setText(query);
        // query must not be null; for example, "cats" leaves the cursor at 4.
        setSelection(query.length());
    }
}
