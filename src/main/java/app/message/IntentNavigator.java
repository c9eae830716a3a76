/*
 * Puts a catalog collection's jid, id, name, title, index and source into an intent as extras,
 * then starts the intent through ActivityHelper.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.jid.UserJid;

/**
 * Opens a collection's product list.
 */
public final class IntentNavigator {
    private IntentNavigator() {
    }

    public static void navigate(Intent intent, Context context, UserJid userJid, String collectionId, String title, String name, String collectionIndex, int sourceId) {
        // The jid is stored as its raw string, so a null userJid throws before any extra is set or
        // anything starts.
        intent.putExtra("cache_jid", userJid.getRawString());
        intent.putExtra("collection_id", collectionId);
        // Name and title go under separate keys; swapping the two arguments would swap what the
        // product list screen receives.
        intent.putExtra("collection_name", name);
        intent.putExtra("collection_title", title);
        intent.putExtra("collection_index", collectionIndex);
        intent.putExtra("source", sourceId);
        ActivityHelper.getInstance().startActivity(context, intent);
    }
}
