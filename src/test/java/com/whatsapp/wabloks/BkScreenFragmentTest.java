/*
 * Stores a layout at the in-process server with a w:bloks set request, then shows BkScreenFragment
 * for that screen name inside the settings activity and reads the rendered views and layout nodes.
 * show adds the fragment with commitNow and idles, so loading has finished before the assertions.
 * A name the server never received ends on the error view.
 */
package com.whatsapp.wabloks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.facebook.yoga.YogaNative;
import com.whatsapp.Launcher;
import com.whatsapp.wabloks.base.BkScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.charset.StandardCharsets;

import app.message.CollectionEditListener;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.MessageClient;

/** A server-driven screen in a screen of the app: the layout the server holds is rendered, a missing one reported. */
@RunWith(RobolectricTestRunner.class)
public class BkScreenFragmentTest {
    private static IqNodeValue value(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }

    private static BkScreenFragment show(String screenName) throws Exception {
        Activity home = Launcher.home();
        // Settings is opened by calling onOptionsItemSelected directly, then followed like any
        // started activity.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_settings));
        FragmentActivity settings = (FragmentActivity) Launcher.follow(home);
        BkScreenFragment screen = new BkScreenFragment();
        // The screen name must be in the fragment's arguments before it is added.
        screen.getArgumentsBundle().putString("screen_name", screenName);
        // commitNow attaches the fragment at once instead of waiting for a later frame.
        settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void rendersTheLayoutTheServerHolds() throws Exception {
        // A column with a "50%" style value and one text child; the test expects that value on the
        // layout node's WidthPercent.
        String layout = "{\"type\":\"column\",\"style\":{\"68\":\"50%\"},\"children\":[{\"type\":\"text\",\"text\":\"Spring sale\"}]}";
        MessageClient client = MessageClient.getInstance();
        // The layout travels as the screen node's UTF-8 byte content under its name "shop"; the
        // listener overrides nothing, so the reply is not checked.
        client.sendIq(0, "1", new IqNode("iq", new IqNodeValue[]{value("id", "1"), value("xmlns", "w:bloks"), value("type", "set")},
                new IqNode[]{new IqNode("screen", new IqNodeValue[]{value("name", "shop")}, null,
                        layout.getBytes(StandardCharsets.UTF_8))}, null), new CollectionEditListener() { }, 1000);

        BkScreenFragment screen = show("shop");
        // Once the layout is loaded, the loading view is gone and the content view is shown.
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        // The column renders as a LinearLayout, the first child of the host view, and the text is
        // its first child.
        LinearLayout column = (LinearLayout) ((ViewGroup) screen.hostView).getChildAt(0);
        assertEquals("Spring sale", ((TextView) column.getChildAt(0)).getText().toString());
        // The first layout node's properties are looked up by its native pointer, and "50%" is
        // stored there as 50.
        assertEquals(50f, YogaNative.NODES.get(screen.layoutHost.nodes.get(0).mNativePointer).get("WidthPercent"));
    }

    @Test
    public void reportsAScreenTheServerDoesNotHold() throws Exception {
        BkScreenFragment screen = show("no_such_screen");
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        // The whole error text, including its number in brackets, is asserted exactly.
        assertEquals("Couldn't load this screen (7)", screen.errorView.getText().toString());
    }
}
