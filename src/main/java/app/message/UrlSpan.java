/*
 * Routes the span's click to the abstract onLinkClick, so subclasses implement only that, and
 * ClickableSpan supplies the link styling.
 */
package app.message;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a message's text; a tap on it goes to onLinkClick.
 */
public abstract class UrlSpan extends ClickableSpan {
    public abstract void onLinkClick(View view);

    @Override
    public void onClick(View view) {
        onLinkClick(view);
    }
}
