/*
 * Shows a long toast naming a contact as online, optionally followed by a tone. The name is
 * resolved in doInBackground off the main thread and kept in a field. onPostExecute then builds
 * the text, places the toast from a preference and plays the sound.
 * SettingsActivity.checkContactOnline starts it with a stripped jid.
 */
package com.app.settings;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import com.app.base.BaseApplication;
import com.app.base.ResourcesContext;
import com.app.privacy.PrivacySettings;

public class ContactOnlineToast extends AsyncTask<Void, Void, Void> {
    private String jid;
    private String displayName;
    /**
     * Loaded once when the class is first used, so a later change to this string is not seen until
     * the process restarts.
     */
    private static String onlineLabel = ResourcesContext.getString("conversation_contact_online");

    ContactOnlineToast(String jid) {
        this.jid = jid;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        String nameContact = PrivacySettings.getContactName(this.jid);
        this.displayName = nameContact;
        // A missing or empty name falls back to the jid, so the toast shows the jid instead of a
        // blank name.
        if (nameContact == null || nameContact.isEmpty()) {
            this.displayName = this.jid;
        }
        return null;
    }

    protected final void onPostExecute(Void result) {
        try {
            super.onPostExecute(result);
            String labelFinal = this.displayName + " " + onlineLabel;

            Context context = BaseApplication.getApplication();
            Toast toast_contact_online = Toast.makeText(context, labelFinal, Toast.LENGTH_LONG);
            // Any value other than Center or Bottom, including the Top default used when unset,
            // places the toast at the top.
            switch (ResourcesContext.getPrefString("chats_show_contact_online_toast_location", "Top")) {
                case "Center":
                    toast_contact_online.setGravity(Gravity.CENTER, 0, 0);
                    break;
                case "Bottom":
                    toast_contact_online.setGravity(Gravity.BOTTOM, 0, 0);
                    break;
                default:
                    toast_contact_online.setGravity(Gravity.TOP, 0, 0);
                    break;
            }
            toast_contact_online.show();
            String soundLocation = ResourcesContext.getStringPriv("chats_play_contact_online_tone");
            if (!soundLocation.equals("")) {
                Ringtone r = RingtoneManager.getRingtone(context, Uri.parse(soundLocation));
                // Plays only when the manager returned a ringtone and the stored location is
                // longer than one character.
                if (r != null && soundLocation.length() > 1) {
                    r.play();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
