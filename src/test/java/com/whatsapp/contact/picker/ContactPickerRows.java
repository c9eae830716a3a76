/*
 * Stands in for Android's contacts provider with a fixed four-person address book. It also gives
 * the picker tests helpers that reset app state, open the picker from home or from a share intent,
 * and read or click its rows by name. `install` must run before the picker opens, since it
 * registers this provider and sets who is on the app, who is blocked, and that there are no groups
 * or messages. Row helpers go through the fragment's adapter and list, and each click drains the
 * main looper so its effect is visible.
 */
package com.whatsapp.contact.picker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.Business5.R;
import com.whatsapp.HomeActivity;
import com.whatsapp.Launcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

import app.message.AppContext;
import app.message.BlockListManager;
import app.message.ContactManager;
import app.message.ContactSyncServer;
import app.message.DatabaseHelper;
import app.message.GroupParticipantStore;

/** The address book the picker tests put in Android's contacts provider, and their way to the picker. */
public class ContactPickerRows extends ContentProvider {
    /**
     * Each row is a display name and a phone number, matching the two cursor columns in `query`.
     */
    public static final String[][] ROWS = {{"Ann", "+1 555 0101"}, {"Bob", "+1 555 0102"}, {"Carl", "+1 555 0103"}, {"Ann Work", "+1 555 0104"}};
    /**
     * Jids are the numbers' digits: "+1 555 0101" becomes 15550101. Carl has no jid because he is
     * not on the app.
     */
    public static final String ANN = "15550101@s.whatsapp.net";
    public static final String BOB = "15550102@s.whatsapp.net";
    public static final String ANN_WORK = "15550104@s.whatsapp.net";

    /**
     * Ann, Ann Work and Bob are on the app (the chat server's users), Carl is not, and no contact
     * sync has told the app yet; the blocked are blocked; no groups, no messages.
     */
    public static void install(String... blocked) {
        // Registers this class under the contacts authority, so the app's contact queries land in
        // `query` below.
        Robolectric.setupContentProvider(ContactPickerRows.class, "com.android.contacts");
        ContactSyncServer.INSTANCE.users.clear();
        ContactSyncServer.INSTANCE.users.addAll(Arrays.asList(ANN, BOB, ANN_WORK));
        // Clearing the contact manager's preferences is what "no contact sync has told the app
        // yet" means here.
        AppContext.instance.context.getSharedPreferences(ContactManager.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        // Stores exactly the given jids as the block list; with no arguments the set is empty.
        BlockListManager.getInstance().preferences.edit().putStringSet("jids", new HashSet<>(Arrays.asList(blocked))).commit();
        GroupParticipantStore.getInstance().preferences.edit().clear().commit();
        DatabaseHelper.getInstance().getWritableDatabase().delete("messages", null, null);
    }

    /** The picker as the home screen's menu opens it. */
    public static ContactPicker openFromHome() throws Exception {
        HomeActivity home = (HomeActivity) Launcher.home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_contact_picker));
        return (ContactPicker) Launcher.follow(home);
    }

    /** The picker as Android's share intent reaches it. */
    public static ContactPicker share(Intent intent) throws Exception {
        // Limits resolution to this app, so the first match below is one of its own activities.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        // Makes the intent explicit with the resolved class, keeping the share action and extras
        // the caller set.
        return (ContactPicker) Launcher.start(intent.setClassName(RuntimeEnvironment.getApplication(), name));
    }

    public static ContactPickerFragment fragment(Activity picker) {
        return (ContactPickerFragment) ((ContactPicker) picker).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The name on each row: section titles in brackets. */
    public static String rows(ContactPickerFragment fragment) {
        // For example, a section titled Contacts over Ann and Bob reads "[Contacts] Ann Bob"; rows
        // without a contact are the section titles.
        StringBuilder out = new StringBuilder();
        for (Object o : fragment.listAdapter.items) {
            app.message.ContactRowItem item = (app.message.ContactRowItem) o;
            out.append(item.getContact() == null ? "[" + item.title + "]" : item.getContact().displayName).append(' ');
        }
        return out.toString().trim();
    }

    public static void tap(ContactPickerFragment fragment, String name) {
        click(fragment, name, false);
    }

    public static void longPress(ContactPickerFragment fragment, String name) {
        click(fragment, name, true);
    }

    private static void click(ContactPickerFragment fragment, String name, boolean longPress) {
        ListView list = fragment.listView;
        for (int i = 0; i < fragment.listAdapter.getCount(); i++) {
            app.message.ContactRowItem item = (app.message.ContactRowItem) fragment.listAdapter.items.get(i);
            if (item.getContact() != null && name.equals(item.getContact().displayName)) {
                // Adapter items start after any header views, so the list position is shifted by
                // the header count.
                int position = i + list.getHeaderViewsCount();
                // A fresh row view is built for the click, since off-screen rows may have no view
                // in the list.
                View row = list.getAdapter().getView(position, null, list);
                if (longPress) {
                    // The long-press listener is called directly, with the same position as id.
                    list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
                } else {
                    list.performItemClick(row, position, position);
                }
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A name that matches no contact row fails the test at once.
        throw new AssertionError(name + " is not listed");
    }

    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Falls back to the application's record for activities started from the application
        // context, not the activity.
        return next != null ? next : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Ignores the URI, projection, selection and sort: every query gets all four rows in
        // `ROWS` order.
        MatrixCursor cursor = new MatrixCursor(new String[] {"display_name", "data1"});
        for (String[] row : ROWS) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Nothing to set up; returning true marks the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
