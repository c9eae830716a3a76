/*
 * Builds a help-center article's Uri from a formatted string resource and a path segment.
 */
package app.message;

import android.content.Context;
import android.net.Uri;

import com.Business5.R;

/**
 * Builds the address of a help-center article from its section and slug.
 */
public final class FaqArticleHelper {
    public final Context context;

    public FaqArticleHelper(Context context) {
        this.context = context;
    }

    public Uri getUrl(String section, String article) {
        // The section fills the resource's placeholder. The article is then appended as the last
        // path segment, which appendPath encodes.
        return Uri.parse(this.context.getString(R.string.faq_article_url, section)).buildUpon().appendPath(article).build();
    }
}
