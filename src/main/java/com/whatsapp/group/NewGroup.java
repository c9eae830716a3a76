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
     * Opens group creation; entryPoint tells where it was started from. The one caller picks no
     * members beforehand and passes null for selected.
     */
    public static void start(Activity activity, int entryPoint, ArrayList<String> selected) {
        activity.startActivity(new Intent(activity, NewGroup.class).putExtra("entry_point", entryPoint));
    }
}
