package app.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.Business5.R;

/**
 * Builds the description line of a collection header.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** How many products the collection holds; empty when it holds none. */
    public static Spannable buildCollectionDescription(MessageFormatter locale, Context context, String name, int size) {
        return new SpannableStringBuilder(size == 0 ? "" : context.getResources().getQuantityString(R.plurals.catalog_collection_items, size, size));
    }
}
