/*
 * Holds the shared setup for the linked-accounts tests. reset() replaces the server and nulls each
 * singleton's instance, so the next getInstance builds a new one, then empties the stores and the
 * AbProps preferences. online() sets the connection Robolectric reports, and idle() drains the
 * main looper. page() builds an fb_page node, and link() gets a link code from the app's request
 * and redeems it on the server.
 */
package com.whatsapp.linkedaccounts;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowNetworkInfo;

import app.message.AbProps;
import app.message.AccountsServer;
import app.message.AppContext;
import app.message.ConnectedAccountsThumbnailHelper;
import app.message.FbLinkedAccountStore;
import app.message.IgLinkedAccountStorage;
import app.message.IgLinkedAccountStore;
import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.LinkCodeRequest;
import app.message.LinkedAccountsManager;
import app.message.LinkedAccountsRequestManager;
import app.message.MessageClient;

/** What the linked-accounts tests share: a fresh server and stores, the device's connection, a page linked on the server. */
public final class LinkedAccountsTestHelper {
    /**
     * Only static members, so no instance is made.
     */
    private LinkedAccountsTestHelper() {
    }

    /** A server with nothing linked, and stores and managers made anew and empty. */
    public static void reset() {
        AccountsServer.instance = new AccountsServer();
        LinkedAccountsManager.instance = null;
        LinkedAccountsRequestManager.instance = null;
        FbLinkedAccountStore.instance = null;
        IgLinkedAccountStore.instance = null;
        IgLinkedAccountStorage.instance = null;
        ConnectedAccountsThumbnailHelper.instance = null;
        // getInstance here builds a fresh manager; its two stores are cleared too, so nothing they
        // hold reaches the next test.
        LinkedAccountsManager.getInstance().fbLinkedAccountStore.clear();
        LinkedAccountsManager.getInstance().igLinkedAccountStore.clear();
        // commit() writes synchronously, so the preferences are empty before reset returns.
        AbProps.getInstance().preferences.edit().clear().commit();
        online(true);
        idle();
    }

    public static void online(boolean online) {
        ConnectivityManager manager = AppContext.instance.context.getSystemService(ConnectivityManager.class);
        // true sets a connected Wi-Fi NetworkInfo as the active network; false sets none, which
        // ConnectivityManager reports as no connection.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static void idle() {
        // Runs the tasks on the main looper that are due now, so posted UI work finishes before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static IqNode page(String id, String name, String sync, IqNode... more) {
        // display_name and profile_sync always take the first two slots, and any extra nodes
        // follow them. For example, page("42", "Corner Bakery", "disable") gives fb_page id=42
        // with exactly two children.
        IqNode[] children = new IqNode[2 + more.length];
        children[0] = new IqNode("display_name", null, null, name.getBytes(StandardCharsets.UTF_8));
        // The sync argument becomes profile_sync's state attribute; the tests start pages with
        // "disable" and later read "import".
        children[1] = new IqNode("profile_sync", new IqNodeValue[]{new IqNodeValue("state", sync, null, (byte) 0)}, null, null);
        System.arraycopy(more, 0, children, 2, more.length);
        return new IqNode("fb_page", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0)}, children, null);
    }

    /** Links the account on the server, as the other service does with a code the app asked for. */
    public static void link(IqNode account) {
        String[] code = new String[1];
        // The account's tag names the kind of link the code is asked for. code[0] is read right
        // after execute returns, so the callback must have run by then.
        new LinkCodeRequest(MessageClient.getInstance(), account.tag).execute(result -> code[0] = LinkCodeRequest.code(result));
        // A link the server refuses fails the test at setup, before any screen is opened.
        if (!AccountsServer.instance.link(code[0], account)) {
            throw new AssertionError("not linked");
        }
    }
}
