/*
 * A clickable text span that opens the product review request page when tapped.
 */
package app.message;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "request another review" link of a rejected product: opens the review request page.
 */
public class AppealLinkSpan extends ClickableSpan {
    public final ProductLauncher activity;

    public AppealLinkSpan(ProductLauncher activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Uses the tapped view's context to open the page through the link launcher held in the
        // activity's dependencies.
        this.activity.dependencies.linkLauncher.open(widget.getContext(), "https://www.facebook.com/commerce_manager");
    }
}
