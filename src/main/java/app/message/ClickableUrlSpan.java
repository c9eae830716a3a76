/*
 * Only the address is stored; the other constructor arguments are not kept. A tap parses the
 * address into a view intent and starts it through ActivityHelper with the tapped widget's
 * context.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text that opens its address when tapped.
 */
public class ClickableUrlSpan extends ClickableSpan {
    public final String url;

    public ClickableUrlSpan(Context context, GlobalUi globalUi, ChatLockManager systemServices, WaContext linkLauncher, String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        ActivityHelper.getInstance().startActivity(widget.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
