package com.whatsapp.group;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.message.NewGroupBase;

/**
 * The new group screen.
 */
public class NewGroup extends NewGroupBase {
    /**
     * Opens group creation; entryPoint tells where it was started from, and selected (may be
     * null) holds the jids of the members picked already.
     */
    public static void start(Activity activity, int entryPoint, ArrayList<String> selected) {
        Intent intent = new Intent(activity, NewGroup.class).putExtra("entry_point", entryPoint);
        if (selected != null) {
            intent.putStringArrayListExtra("selected", selected);
        }
        activity.startActivity(intent);
    }
}
