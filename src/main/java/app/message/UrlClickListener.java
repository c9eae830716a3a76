/*
 * Link span that, when clicked, parses its stored URL string into a Uri and asks the owner's link
 * handler to open it with the owner's context.
 */
package app.message;

import android.net.Uri;
import android.view.View;

public class UrlClickListener extends UrlSpan {
    public final LinkTextOwner owner;
    public final String url;

    public UrlClickListener(LinkTextOwner linkTextOwner, String url) {
        this.owner = linkTextOwner;
        this.url = url;
    }

    @Override
    public void onLinkClick(View view) {
        LinkTextOwner linkTextOwner = this.owner;
        linkTextOwner.linkHandler.openUri(linkTextOwner.getContext(), Uri.parse(this.url));
    }
}
