/*
 * Drives the own catalog's collections. manage opens the management screen from the catalog menu,
 * name fills and saves the AddOrUpdateCollectionFragment sheet, and pick scrolls the product
 * picker until the product's row is bound, then taps it. create chains these and follows to the
 * new collection's product list. Products made through the form are tracked by name in made, and
 * seeded products by id in seeded. After each test deleteMade deletes them, clears the cached
 * collections and deletes every remaining collection, so later tests find the catalog as it was.
 * Tests often call manage() again to read a freshly loaded screen rather than the one still open.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.message.CatalogCacheManager;
import app.message.CollectionEditListener;
import app.message.CollectionEditState;
import app.message.CollectionProduct;
import app.message.CollectionRow;
import app.message.DeleteCollectionsProtocolFactory;
import app.message.MeManager;
import app.message.ProductRow;
import app.message.ProductService;

/**
 * The own catalog's collections, reached from the own catalog's menu: made through the name sheet
 * and the product picker, renamed, refused, deleted, and their products hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionManagementActivityTest {

    /**
     * Runs everything posted to the main looper; called around taps so dialogs, sheets and loads
     * are in place.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The collection management screen, from the own catalog's menu. */
    static CollectionManagementActivity manage() throws Exception {
        Activity list = CatalogScreens.ownCatalog();
        // The menu item is fed straight to the catalog list, and the activity it starts is
        // followed.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_manage_collections));
        CollectionManagementActivity manage = (CollectionManagementActivity) Launcher.follow(list);
        idle();
        return manage;
    }

    /** Types the name in the open sheet and saves it. */
    static void name(Activity activity, String name) {
        idle();
        // The sheet is found by its tag in the support fragment manager, so it must be showing
        // when this is called.
        AddOrUpdateCollectionFragment sheet = (AddOrUpdateCollectionFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("AddOrUpdateCollectionFragment");
        ((TextView) sheet.requireView().findViewById(R.id.collection_name_field)).setText(name);
        sheet.requireView().findViewById(R.id.collection_save).performClick();
        idle();
    }

    /** Checks or unchecks the product in the picker, loading more products until it shows. */
    static void pick(BizEditCollectionActivity edit, String product) {
        // The loop has no fixed end because binding a row near the end can load the next page and
        // grow the rows. The list is laid out before rows.size() is read, so a page that just
        // loaded is counted.
        for (int position = 0; ; position++) {
            RecyclerView list = CatalogScreens.layout(edit, R.id.edit_collection_list);
            // Passing the last row after all loads means the product is not in the picker.
            if (position >= edit.adapter.rows.size()) {
                throw new AssertionError("no product " + product);
            }
            list.scrollToPosition(position);
            // The second layout binds the row just scrolled to, so its view holder exists for the
            // click.
            CatalogScreens.layout(edit, R.id.edit_collection_list);
            Object row = edit.adapter.rows.get(position);
            // Loading rows and any other non-product rows are skipped; only a product row with the
            // exact name is tapped.
            if (row instanceof ProductRow && ((ProductRow) row).product.name.equals(product)) {
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                return;
            }
        }
    }

    /** Makes a collection of the products from the management screen; its product list opens. */
    static BizCollectionProductListActivity create(CollectionManagementActivity manage, String name, String... products) throws Exception {
        // The add button opens the name sheet. Saving a name starts the picker, which follow then
        // returns.
        manage.findViewById(R.id.collection_add).performClick();
        name(manage, name);
        BizEditCollectionActivity edit = (BizEditCollectionActivity) Launcher.follow(manage);
        for (String product : products) {
            pick(edit, product);
        }
        // Saving from the menu finishes the picker and starts the new collection's product list.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_save_collection));
        idle();
        return (BizCollectionProductListActivity) Launcher.follow(edit);
    }

    private static int rowOf(CollectionManagementActivity manage, String name) {
        // A linear scan over the adapter rows. It returns -1 when no collection row has the name,
        // which tests use to assert removal.
        for (int i = 0; i < manage.adapter.rows.size(); i++) {
            Object row = manage.adapter.rows.get(i);
            if (row instanceof CollectionRow && ((CollectionRow) row).collection.name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** The item count the collection's row shows, scrolled into view. */
    private static String countOf(CollectionManagementActivity manage, String name) {
        // The count is read from the bound row view, so it is the text the user sees, such as "1
        // item" or "2 items".
        View row = CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, name));
        return ((TextView) row.findViewById(R.id.collection_count)).getText().toString();
    }

    private static String collectionId(String name) throws Exception {
        // A fresh management screen is opened just to read the collection's id.
        CollectionManagementActivity manage = manage();
        return ((CollectionRow) manage.adapter.rows.get(rowOf(manage, name))).collection.id;
    }

    private static AlertDialog latestDialog() {
        // Idles first so a dialog posted by the last click is already the latest.
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Names of products added through the form; their ids are looked up only at cleanup.
     */
    private final List<String> made = new ArrayList<>();
    /**
     * Ids of products seeded straight through ProductService.
     */
    private final List<String> seeded = new ArrayList<>();

    /** Adds a product to the own catalog through its form. */
    private void addProduct(String name, String price) throws Exception {
        CatalogScreens.addProduct(name, price);
        this.made.add(name);
    }

    /** Deletes what the test made, so that the catalog list of later tests is as they left it. */
    @After
    public void deleteMade() throws Exception {
        // Seeded ids are known already. Form-made products are matched by name in the cache to
        // find their ids.
        List<String> ids = new ArrayList<>(this.seeded);
        for (Object product : CatalogCacheManager.getInstance().productsById.values()) {
            if (this.made.contains(((CollectionProduct) product).name)) {
                ids.add(((CollectionProduct) product).id);
            }
        }
        // The listener overrides nothing, so the delete's outcome is not checked.
        ProductService.getInstance().delete(MeManager.getInstance().getJid(), ids, new CollectionEditListener() {
        });
        // A collection deleted behind the app's back stays in its cache: it is let go here.
        CatalogCacheManager.getInstance().getBucket(MeManager.getInstance().getJid()).collections.clear();
        // A fresh screen is opened after the clear; every collection row on it is selected, and
        // all are deleted in one presenter call.
        CollectionManagementActivity manage = manage();
        for (Object row : manage.adapter.rows) {
            if (row instanceof CollectionRow) {
                manage.selection.items.add(((CollectionRow) row).collection.id);
            }
        }
        // Delete is only called when at least one collection is selected.
        if (!manage.selection.items.isEmpty()) {
            manage.presenter.delete(manage, manage.userJid, 1);
        }
        idle();
    }

    @Test
    public void createdCollectionsAreListed() throws Exception {
        addProduct("Sun hat", "20");
        addProduct("Wool scarf", "15");
        CollectionManagementActivity manage = manage();
        // Summer holds one product, and its product list opens titled with the collection name.
        BizCollectionProductListActivity summer = create(manage, "Summer", "Sun hat");
        assertEquals("Summer", summer.getTitle().toString());
        assertTrue(Launcher.screen(summer), Launcher.screen(summer).contains("Sun hat\n$20.00"));
        // Winter holds two products, one of them also in Summer.
        create(manage, "Winter", "Wool scarf", "Sun hat");

        // Reopened so the counts are read from the saved collections.
        manage = manage();
        assertEquals("1 item", countOf(manage, "Summer"));
        assertEquals("2 items", countOf(manage, "Winter"));
    }

    @Test
    public void pickerLoadsMoreNearTheEnd() throws Exception {
        // PAGE_SIZE + 5 products are seeded, more than one page of the picker, and their ids are
        // kept for cleanup.
        for (int i = 0; i < CollectionEditState.PAGE_SIZE + 5; i++) {
            this.seeded.add(CatalogScreens.seed(CatalogScreens.ME, "Bulk item " + i, "1", false));
        }
        CollectionManagementActivity manage = manage();
        manage.findViewById(R.id.collection_add).performClick();
        name(manage, "Bulk");
        BizEditCollectionActivity edit = (BizEditCollectionActivity) Launcher.follow(manage);
        // A page of products, then the loading row.
        assertEquals(CollectionEditState.PAGE_SIZE + 1, edit.adapter.rows.size());
        // The item with index PAGE_SIZE + 4 cannot be in the first page, so pick has to trigger a
        // further load to reach it.
        pick(edit, "Bulk item " + (CollectionEditState.PAGE_SIZE + 4));
        // More than PAGE_SIZE + 5 rows means the next page was appended.
        assertTrue(edit.adapter.rows.size() > CollectionEditState.PAGE_SIZE + 5);
        assertEquals("1 item selected", ((TextView) edit.findViewById(R.id.edit_collection_count)).getText().toString());
    }

    @Test
    public void renameKeepsTheListInStep() throws Exception {
        addProduct("Rain boots", "30");
        create(manage(), "Spring", "Rain boots");
        CollectionManagementActivity manage = manage();
        // Tapping the row opens the collection's product list, whose menu leads to the editor.
        CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, "Spring")).performClick();
        BizCollectionProductListActivity products = (BizCollectionProductListActivity) Launcher.follow(manage);
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_edit_collection));
        BizEditCollectionActivity edit = (BizEditCollectionActivity) Launcher.follow(products);
        idle();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_rename_collection));
        // The rename goes through the same name sheet as creation, this time on the edit screen.
        name(edit, "Spring sale");

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The open management screen heard the rename.
        assertEquals(-1, rowOf(manage, "Spring"));
        // The screen opened before the rename, never reloaded here, already shows the new name.
        assertTrue(rowOf(manage, "Spring sale") >= 0);
        // A fresh screen shows the renamed collection still holding its product.
        assertEquals("1 item", countOf(manage(), "Spring sale"));
    }

    @Test
    public void duplicateAndEmptyNamesAreRefused() throws Exception {
        addProduct("Tea pot", "25");
        CollectionManagementActivity manage = manage();
        create(manage, "Gifts", "Tea pot");

        manage.findViewById(R.id.collection_add).performClick();
        // The duplicate name is accepted by the sheet; the refusal only comes when the collection
        // is saved.
        name(manage, "Gifts");
        BizEditCollectionActivity edit = (BizEditCollectionActivity) Launcher.follow(manage);
        pick(edit, "Tea pot");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_save_collection));
        assertEquals("Another collection already has this name.", message(latestDialog()));
        // The editor stays open after a refused save.
        assertFalse(edit.isFinishing());

        // The row is found on fresh management screens, but the started product list is followed
        // from the screen opened earlier.
        CatalogScreens.row(manage(), R.id.collection_list, rowOf(manage(), "Gifts")).performClick();
        BizCollectionProductListActivity products = (BizCollectionProductListActivity) Launcher.follow(manage);
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_edit_collection));
        edit = (BizEditCollectionActivity) Launcher.follow(products);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_rename_collection));
        // A name of only spaces is refused like an empty one.
        name(edit, "  ");
        assertEquals("A collection needs a name and at least one item.", message(latestDialog()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deleteAsksAndRemovesTheRow() throws Exception {
        addProduct("Clay vase", "40");
        create(manage(), "Autumn", "Clay vase");
        CollectionManagementActivity manage = manage();
        // A long click selects the row and starts the action mode.
        assertTrue(CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, "Autumn")).performLongClick());
        assertNotNull(manage.actionMode);

        // The action mode's item with id 0 opens the delete confirmation.
        manage.actionMode.mode.getMenu().performIdentifierAction(0, 0);
        // Cancelling keeps the collection and the action mode, but an analytics event is recorded.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(manage.analytics.events.contains("75/1"));
        manage.actionMode.mode.getMenu().performIdentifierAction(0, 0);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // After confirming, the row leaves the open screen at once and the action mode ends. The
        // fresh screen below shows the delete was saved.
        assertEquals(-1, rowOf(manage, "Autumn"));
        assertEquals(null, manage.actionMode);
        assertEquals(-1, rowOf(manage(), "Autumn"));
    }

    @Test
    public void deleteOfAGoneCollectionReportsIt() throws Exception {
        addProduct("Oak bowl", "12");
        create(manage(), "Wood", "Oak bowl");
        create(manage(), "Forest", "Oak bowl");
        // The id is taken first so the collection can be deleted behind the open screen.
        String wood = collectionId("Wood");
        CollectionManagementActivity manage = manage();
        // The long click starts the selection with Wood; the plain click adds Forest to it.
        CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, "Wood")).performLongClick();
        CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, "Forest")).performClick();
        // Another device deletes one of the two first.
        new DeleteCollectionsProtocolFactory().send(MeManager.getInstance().getJid(), Collections.singletonList(wood), new CollectionEditListener() {
        });

        manage.actionMode.mode.getMenu().performIdentifierAction(0, 0);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A partial failure: Forest is deleted and removed from the screen, while the dialog
        // reports that some failed.
        assertEquals("Some of the collections could not be deleted. Please try again.", message(latestDialog()));
        assertEquals(-1, rowOf(manage, "Forest"));

        // Asked again, the gone one alone fails in whole.
        CatalogScreens.row(manage, R.id.collection_list, rowOf(manage, "Wood")).performLongClick();
        manage.actionMode.mode.getMenu().performIdentifierAction(0, 0);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With only the already-gone collection selected, the whole request fails and the
        // single-collection message is shown.
        assertEquals("The collection could not be deleted. Please try again.", message(latestDialog()));
    }

    @Test
    public void addedProductsAreHiddenAndShown() throws Exception {
        addProduct("Glass jar", "5");
        addProduct("Tin box", "8");
        // Pantry starts with the jar only; the tin box is added through the editor below.
        BizCollectionProductListActivity products = create(manage(), "Pantry", "Glass jar");
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_edit_collection));
        BizEditCollectionActivity edit = (BizEditCollectionActivity) Launcher.follow(products);
        pick(edit, "Tin box");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_save_collection));
        idle();
        assertTrue(edit.isFinishing());
        // A new list is started from the same intent so it shows the saved collection.
        products = (BizCollectionProductListActivity) Launcher.start(products.getIntent());
        idle();
        // The jar is listed before the box, so position 0 below is the jar.
        assertTrue(Launcher.screen(products).contains("Glass jar\n$5.00\nTin box\n$8.00"));

        View jar = CatalogScreens.row(products, R.id.collection_product_list, 0);
        assertTrue(jar.performLongClick());
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_hide_items));
        // Confirming hides the selected product; its row then reads Hidden.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Launcher.screen(products), Launcher.screen(products).contains("Glass jar\n$5.00\nHidden"));

        CatalogScreens.row(products, R.id.collection_product_list, 0).performLongClick();
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_show_items));
        // Cancelling showing the items leaves the product hidden, and the last analytics event is
        // checked by its prefix.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(products.analytics.events.toString(), products.analytics.events.get(products.analytics.events.size() - 1).startsWith("64/"));
        products.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_show_items));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Once showing is confirmed, no row in the list reads Hidden.
        assertFalse(Launcher.screen(products).contains("Hidden"));
    }
}
