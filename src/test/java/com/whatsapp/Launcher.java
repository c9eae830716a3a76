/*
 * Drives activities through Robolectric the way a device would. It finds the launcher activity by
 * asking the package manager which activity answers a MAIN/LAUNCHER intent for this package. It
 * builds each activity through setup() and follows the intent an activity started to bring up the
 * next screen. Registration is written or wiped in preferences before a launch. The device is
 * marked offline every time. A screen can also be rendered as plain text (title, visible texts,
 * menu titles) so tests can assert with contains().
 */
package com.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.app.settings.MenuView;

import app.message.RegistrationStateManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.util.List;

/** Starts the program as the device does: the launcher activity named in the manifest, then each screen it opens. */
public final class Launcher {

    private Launcher() {
    }

    /**
     * Starts the manifest's launcher activity and returns it, with the device offline so that
     * nothing reaches outside, on a device whose number is verified.
     */
    public static Activity launch() throws ClassNotFoundException {
        registered();
        return launchAsIs();
    }

    /** Starts the manifest's launcher activity on a new device: no number verified yet. */
    public static Activity launchUnregistered() throws ClassNotFoundException {
        // Wipes every key in the registration state's preferences, not just the number, so no
        // earlier registration survives into this launch.
        RegistrationStateManager.getInstance().waSharedPreferences.sharedPreferences.edit().clear().commit();
        return launchAsIs();
    }

    private static Activity launchAsIs() throws ClassNotFoundException {
        // The default network is made inactive before any activity is built, so the screens see no
        // network from their first onCreate.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
        // Takes the first match. An empty result, meaning no launcher activity for the package,
        // throws IndexOutOfBoundsException here.
        String name = found.get(0).activityInfo.name;
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        return start(intent);
    }

    /** Starts the activity that the intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the component's class name, so the intent must name an explicit
        // component. An implicit intent has a null component and fails here with a
        // NullPointerException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible in order, so the returned
        // activity is already showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the given activity opened last, or returns null when it opened none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the recorded intent, so a second call returns the one
        // after it. A screen started through the application context is recorded on the
        // application's shadow instead, so that one is checked second.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : start(next);
    }

    /** Opens the chat of the jid as the mod's open-chat intent does, and runs what its start posted. */
    public static Conversation openChat(String jid) throws ClassNotFoundException {
        Conversation chat = (Conversation) start(MenuView.openChat(jid));
        // Runs the tasks the chat's start-up posted to the main looper before handing the activity
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The launcher, then the screen it opens. */
    public static Activity home() throws ClassNotFoundException {
        return follow(launch());
    }

    /** Keeps a verified number, as the number's verification does. */
    public static void registered() {
        // Tests that need a registered device call this before their first launch. launch() calls
        // it itself.
        RegistrationStateManager.getInstance().setRegistered("1", "5550100");
    }


    /** What the screen shows: its title, the text of each visible text view, then its menu, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("[").append(activity.getTitle()).append("]\n");
        texts(activity.getWindow().getDecorView(), out);
        // The PopupMenu only supplies an empty Menu. The activity fills it through its own
        // onCreateOptionsMenu, so the listing follows the activity's current menu logic without
        // showing anything.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            out.append("(menu) ").append(menu.getItem(i).getTitle()).append('\n');
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Returning on an invisible or gone view skips its whole subtree, so its children never
        // print even if they are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add no blank lines. Texts come out depth-first in child order, so a row
        // with a name view and then a count view prints the name line and then the count line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
