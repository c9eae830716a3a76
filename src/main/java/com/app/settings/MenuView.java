/*
 * Static helpers that add two items to a conversation menu and route a selected item to its action
 * by comparing its id with ids looked up by resource name. A conversation item clears emoji or
 * searches web images through SettingsActivity. A home item either restarts the app or opens a
 * dialog that turns a typed number into a chat id and opens that chat.
 */
package com.app.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;
import com.whatsapp.Conversation;
import com.whatsapp.HomeActivity;
import com.whatsapp.Main;

public class MenuView {

    /**
     * Both checks run for every item; an id matching neither does nothing.
     */
    public static void onCreateOptionsMenu(final Conversation conversation, MenuItem item) {
        if (item.getItemId() == ResourcesContext.intId("ym_menuid_delete_emoji")) {
            SettingsActivity.clearEmoji(conversation);
        }
        if (item.getItemId() == ResourcesContext.intId("ym_menuid_search_web")) {
            SettingsActivity.searchWebImage(conversation);
        }
    }

    public static void onCreateOptionsMenu(final HomeActivity homeActivity, MenuItem item) {
        if (item.getItemId() == ResourcesContext.intId("ym_menuid_restart")) {
            rebootApp(homeActivity);
        }
        if (item.getItemId() == ResourcesContext.intId("ym_menuid_openc")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
            builder.setTitle(ResourcesContext.getString("ymwa_new_chat"));
            builder.setMessage(ResourcesContext.getString("ymwa_enter_number"));
            final EditText input = new EditText(homeActivity);
            input.setHint(ResourcesContext.getString("ymwa_ex_enter_number"));
            builder.setView(input);
            builder.setPositiveButton(ResourcesContext.getString("ymwa_open_chat"), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    String number = input.getText().toString().trim().replace("+", "").replace(" ", "");
                    String jid = number + "@s.whatsapp.net";
                    // ids containing a dash are group chats
                    if (number.contains("-")) {
                        jid = number + "@g.us";
                    }
                    homeActivity.startActivity(openChat(jid));
                }
            });
            builder.setNegativeButton(ResourcesContext.getString("cancel"), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    /**
     * Builds an intent for Conversation from the application context, carrying the jid as the
     * "jid" extra.
     */
    public static Intent openChat(String jid) {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        return new Intent(BaseApplication.getApplication(), Conversation.class).putExtra("jid", jid).addFlags(335544320);
    }

    public static void rebootApp(Activity activity) {
        // The cast throws if the activity is not a HomeActivity, so the null checks below only
        // guard a null argument.
        HomeActivity context = (HomeActivity) activity;
        // Below API 16 nothing happens; otherwise a launch is requested and the process is then
        // ended with exit(0).
        if (Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29 the launch intent is started from the activity after finishAffinity;
                // earlier versions start Main from the application context before finishing the
                // activities.
                Intent i = BaseApplication.getApplication().getPackageManager().getLaunchIntentForPackage(BaseApplication.getApplication().getPackageName());
                if (context != null) {
                    context.finishAffinity();
                    context.startActivity(i);
                }
            } else {
                Intent launchIntent = new Intent(BaseApplication.getApplication(), Main.class);
                launchIntent.addFlags(268435456);
                BaseApplication.getApplication().startActivity(launchIntent);
                if (context != null) {
                    context.finishAffinity();
                }
            }
            Runtime.getRuntime().exit(0);
        }
    }

    public static MenuItem setMenuE(Menu menu){
        // Group 1 and this id match what onCreateOptionsMenu(Conversation, MenuItem) compares
        // against.
        return menu.add(1, ResourcesContext.intId("ym_menuid_delete_emoji"), 0,
                ResourcesContext.intString("ymwa_pers_hide_emoji_delete"));
    }

    public static MenuItem setMenuS(Menu menu){
        return menu.add(1, ResourcesContext.intId("ym_menuid_search_web"), 0,
                ResourcesContext.intString("action_search_web"));
    }
}
