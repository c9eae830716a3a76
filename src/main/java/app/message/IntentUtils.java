/*
 * Static helpers that point an intent at a class inside this app's own package and attach a jid.
 */
package app.message;

import android.content.Context;
import android.content.Intent;

import com.whatsapp.jid.UserJid;

/**
 * Helpers that fill intents.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Targets the named activity of this app and passes the jid's raw string under the key. */
    public static void setClassAndJid(Context context, Intent intent, String className, UserJid jid, String key) {
        // Uses the context's package name, so className must be a fully qualified class of this
        // app.
        intent.setClassName(context.getPackageName(), className);
        // The caller chooses the extra key, so the receiving screen must read the same key.
        intent.putExtra(key, GeneralUtils.jidToRawString(jid));
    }
}
