/*
 * Holds a chat screen's activity and chat jid, along with shared UI, formatting and chat-state
 * helpers. handleMenuItem hands the item straight to the activity's onOptionsItemSelected and
 * returns its result, so the activity decides what a click does.
 */
package app.message;

import android.app.Activity;
import android.view.MenuItem;

import com.whatsapp.jid.Jid;

/**
 * The options menu of a chat screen; clicks on custom action views go through it to the screen.
 */
public class MenuController {
    public final Activity activity;
    public final Jid chatJid;
    public final GlobalUi toastHelper = GlobalUi.getInstance();
    public final MessageFormatter localeInfo = MessageFormatter.getInstance();
    public final ChatStateManager chatStateManager = ChatStateManager.getInstance();

    public MenuController(Activity activity, Jid chatJid) {
        this.activity = activity;
        this.chatJid = chatJid;
    }

    public boolean handleMenuItem(MenuItem item) {
        return activity.onOptionsItemSelected(item);
    }
}
