/*
 * Holds three TextViews and sets their texts.
 */
package app.message;

import android.widget.TextView;

import java.util.List;

/**
 * The text part of a contact-card row: the title (the name, or how many contacts), a description,
 * and the first number; the terms of a search are marked.
 */
public class ContactCardTextLayout {
    public final TextView title;
    public final TextView description;
    public final TextView subText;

    public ContactCardTextLayout(TextView title, TextView description, TextView subText) {
        this.title = title;
        this.description = description;
        this.subText = subText;
    }

    public void setTitleAndDescription(CharSequence title, CharSequence description, List terms) {
        this.title.setText(title);
        this.description.setText(description);
        // A null description is hidden with GONE so it takes no space, while an empty one stays
        // visible.
        this.description.setVisibility(description == null ? TextView.GONE : TextView.VISIBLE);
    }

    public void setSubText(String text, List terms) {
        // The sub text is set as given, with no change to its visibility.
        this.subText.setText(text);
    }
}
