/*
 * Helpers that reach catalog screens through the taps a user makes, shared by the catalog and
 * collection tests. ownCatalog launches the app, sets the own account and starts the catalog list.
 * addItemForm, openOwn and addProduct build on it by tapping rows and following the started
 * activity with Launcher.follow. layout and row give a RecyclerView a fixed size so its rows are
 * bound in a test. seed writes a product straight through ProductService without any screen.
 */
package com.whatsapp.biz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.app.base.BaseApplication;
import com.whatsapp.Launcher;
import com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity;
import com.whatsapp.biz.product.view.activity.BizProductActivity;
import com.whatsapp.biz.product.view.activity.EditProductActivity;

import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.jid.UserJid;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.message.CollectionEditListener;
import app.message.CollectionProduct;
import app.message.IqNode;
import app.message.MeManager;
import app.message.ProductDisplayItem;
import app.message.ProductService;

/** Reaches the catalog screens as the user does, from the own catalog that Business tools opens. */
public final class CatalogScreens {
    /** The user's own business. */
    public static final String ME = "15550001111@s.whatsapp.net";

    /**
     * Only static helpers, so it is never instantiated.
     */
    private CatalogScreens() {
    }

    /** The own catalog, opened with the intent that BusinessIntentFactory.newBizCatalogListIntent makes. */
    public static BizCatalogListActivity ownCatalog() throws Exception {
        // The launcher fetches the server's switches, 451 among them: it lets a business add items.
        Launcher.launch();
        // Set before refresh is called, so MeManager is refreshed with ME as the own account.
        BaseApplication.myJid = ME;
        MeManager.getInstance().refresh();
        // The list is started by class name, and cache_jid set to ME makes it the own catalog.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity")
                .putExtra("cache_jid", ME);
        BizCatalogListActivity list = (BizCatalogListActivity) Launcher.start(intent);
        // Idling runs whatever the screen posted while starting, such as loading its rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The list, laid out in a screen of 480 by 800. */
    public static RecyclerView layout(Activity activity, int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // EXACTLY specs force a 480 by 800 size whatever the layout params are. Without this
        // measure and layout the list would bind no rows, and findViewHolderForAdapterPosition
        // would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** The row at the list position, scrolled into view. */
    public static View row(Activity activity, int listId, int position) {
        // Layout runs twice: the first gives the list a size to scroll in, and the scroll is
        // applied at the second, which binds the row at position.
        layout(activity, listId).scrollToPosition(position);
        return layout(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The own catalog's add item row opens the product form. */
    public static EditProductActivity addItemForm(BizCatalogListActivity list) throws Exception {
        // Position 1 of the own catalog list is taken to be the add item row.
        row(list, R.id.catalog_list, 1).performClick();
        return (EditProductActivity) Launcher.follow(list);
    }

    /** Puts a product in another business's catalog on the server, as that business's app does. */
    public static String seed(String jid, String name, String price, boolean hidden) {
        // A one-element array lets the anonymous listener hand back the id. If onSuccess has not
        // run by the time save returns, the method returns null.
        String[] id = new String[1];
        // The product is saved with no id, a USD price parsed exactly from the text, an empty list
        // and the hidden flag given.
        ProductService.getInstance().save(new UserJid(jid), new CollectionProduct(null, name, "", new BigDecimal(price), null, "USD", null, new ArrayList(), null, null, null, 0, hidden, false, null),
                new CollectionEditListener() {
                    @Override
                    public void onSuccess(String iqId, IqNode answer) {
                        id[0] = answer.getChild("product").getAttribute("id").value;
                    }
                });
        return id[0];
    }

    /** A business's catalog, reached from its chat's menu. */
    public static ProductListActivity businessCatalog(String jid) throws Exception {
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat(jid));
        // The catalog menu item is fed straight to the chat screen, and the activity it starts is
        // followed.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_view_catalog));
        ProductListActivity list = (ProductListActivity) Launcher.follow(chat);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Adds a product to the own catalog through the form. */
    public static void addProduct(String name, String price) throws Exception {
        EditProductActivity form = addItemForm(ownCatalog());
        form.nameField.setText(name);
        form.priceField.setText(price);
        form.findViewById(R.id.edit_product_save).performClick();
        // A finishing form is the only sign the save succeeded. Otherwise the error names the
        // product.
        if (!form.isFinishing()) {
            throw new AssertionError("not saved: " + name);
        }
    }

    /** Opens the own product named, from the catalog list. */
    public static BizProductActivity openOwn(String name) throws Exception {
        BizCatalogListActivity list = ownCatalog();
        int position = 0;
        // Skips rows that are not products and rows with other names. The loop has no bound, so a
        // name that is missing ends in an exception from get once the position passes the end.
        while (!(list.adapter.displayItems.get(position) instanceof ProductDisplayItem) || !name.equals(list.adapter.getProduct(position).name)) {
            position++;
        }
        row(list, R.id.catalog_list, position).performClick();
        return (BizProductActivity) Launcher.follow(list);
    }
}
