/*
 * Builds a form field in code: an EditText on top and an error TextView below it, stacked
 * vertically, giving the owning form the text and an error slot.
 */
package app.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A field of the product form: its text box and, under it, the error its check found.
 */
public class ProductFormField extends LinearLayout {
    public final EditText editText;
    public final TextView errorView;

    public ProductFormField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.editText = new EditText(context);
        // Reads android:hint as a resource id. With no attribute set, or with a literal string
        // instead of a reference, it yields 0 and no hint is applied.
        int hint = attributeSet == null ? 0 : attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
        if (hint != 0) {
            this.editText.setHint(hint);
        }
        this.errorView = new TextView(context);
        // The error view starts hidden, so a field with no error takes no space.
        this.errorView.setVisibility(GONE);
        addView(this.editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    /**
     * Replaces the whole content and leaves any shown error as it is.
     */
    public void setText(String text) {
        this.editText.setText(text);
    }

    /** Shows the error, or hides it for null. */
    public void setError(CharSequence error) {
        this.errorView.setText(error);
        this.errorView.setVisibility(error == null ? GONE : VISIBLE);
    }
}
