/*
 * Opens another business's products from its catalog list and drives the detail screen: reporting
 * with a reason, an unknown id, the more-info panel, the cart and order fragments, and the request
 * counter with its limit. Products are seeded through CatalogScreens, found by position in the
 * list's adapter and followed with Launcher. Dialogs, toasts and fragment changes settle only
 * after the main looper is idled, so most steps idle it before checking. Outcomes are read from
 * the fake CatalogServer, QuotaStore, CartStore and the toast shadow.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.biz.cart.view.fragment.CartFragment;
import com.whatsapp.biz.order.view.fragment.OrderDetailFragment;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;
import com.whatsapp.biz.product.view.fragment.CartOnboardingDialogFragment;
import com.whatsapp.biz.product.view.fragment.ProductMoreInfoFragment;
import com.whatsapp.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.message.CartStore;
import app.message.CatalogCacheManager;
import app.message.CatalogServer;
import app.message.CollectionProduct;
import app.message.MessageFormatter;
import app.message.QuotaRequestRunnable;
import app.message.QuotaStore;
import app.message.RequestCounter;

/** Another business's product, reached from its chat's catalog: reporting it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    /**
     * The business's jid. It is shared by every test here as the catalog owner and as the jid
     * extra for opening its products.
     */
    private static final String SHOP = "15550002222@s.whatsapp.net";

    /**
     * Presses a button on the latest dialog, then runs the queued main-looper work so any dialog
     * the press opens or closes is current on return. It returns the dialog that was pressed, not
     * whichever one shows next.
     */
    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Walks the adapter's positions until the id matches. The loop has no bound, so the id must be
     * one already seeded into this list.
     */
    private static ProductDetailActivity open(ProductListActivity list, String id) throws Exception {
        int position = 0;
        while (!id.equals(list.adapter.getProduct(position).id)) {
            position++;
        }
        // CatalogScreens.row is used for the row view it returns. Clicking that row starts the
        // detail activity, which Launcher.follow then picks up.
        CatalogScreens.row(list, R.id.product_list, position).performClick();
        return (ProductDetailActivity) Launcher.follow(list);
    }

    @Test
    public void reportWithAReason() throws Exception {
        String id = CatalogScreens.seed(SHOP, "Lamp", "20", false);
        ProductDetailActivity product = open(CatalogScreens.businessCatalog(SHOP), id);
        assertTrue(Launcher.screen(product).contains("Lamp\n$20.00"));

        product.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_report));
        // Idling lets the first report dialog show before its button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first positive press goes on to the list of reasons, which the next press works on.
        click(AlertDialog.BUTTON_POSITIVE);
        // Without a reason picked the report does not go and the list stays.
        AlertDialog reasons = click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(reasons.isShowing());
        assertEquals("Pick a reason first.", ShadowToast.getTextOfLatestToast());
        assertFalse(CatalogServer.INSTANCE.reports.containsKey(id));

        // Item 1 of the reasons list is the one the server then records for this product as
        // "spam".
        shadowOf(reasons).clickOnItem(1);
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(reasons.isShowing());
        assertEquals("spam", CatalogServer.INSTANCE.reports.get(id));
        assertEquals("Item reported.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownProductIsNotAvailable() throws Exception {
        ProductListActivity list = CatalogScreens.businessCatalog(SHOP);
        // The intent is built by hand with an id that no seeded product has, so the screen's
        // lookup finds nothing.
        android.content.Intent intent = new android.content.Intent().setClassName(list, "com.whatsapp.biz.product.view.activity.ProductDetailActivity")
                .putExtra("product_id", "no-such-item").putExtra("jid", SHOP);
        ProductDetailActivity product = (ProductDetailActivity) Launcher.start(intent);
        assertNull(product.product);
        // The state is compared as a number only. The screen's text below is what shows the
        // not-available case.
        assertEquals(2, product.productState);
        assertTrue(Launcher.screen(product).contains("This item is not available."));
    }

    @Test
    public void moreInfoCartAndOrder() throws Exception {
        String id = CatalogScreens.seed(SHOP, "Chair", "10", false);
        ProductListActivity list = CatalogScreens.businessCatalog(SHOP);
        ProductDetailActivity product = open(list, id);
        product.findViewById(R.id.product_more_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductMoreInfoFragment info = (ProductMoreInfoFragment) product.getSupportFragmentManager().findFragmentByTag("ProductMoreInfoFragment");
        // The shop has no country or address seeded, so both fields show the placeholder.
        assertEquals("Not available", info.countryText.getText().toString());
        assertEquals("Not available", info.addressText.getText().toString());
        // One Chair goes into the cart, which the list's cart button opens next.
        product.findViewById(R.id.product_add_to_cart).performClick();

        list.findViewById(R.id.product_list_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The onboarding fragment is taken before its button is pressed, so its event logger can
        // still be read after the dialog closes.
        CartOnboardingDialogFragment onboarding = (CartOnboardingDialogFragment) list.getSupportFragmentManager().findFragmentByTag("CartOnboardingDialogFragment");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("[cart/2/15]", onboarding.eventLogger.events.toString());
        CartFragment cart = (CartFragment) list.getSupportFragmentManager().findFragmentByTag(CartFragment.class.getName());
        // A cart line gives the name with its quantity, then the formatted price on the next line.
        assertEquals("Chair x1\n$10.00", ((TextView) cart.requireView().findViewById(R.id.cart_items)).getText().toString());
        cart.requireView().findViewById(R.id.cart_order_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailFragment order = (OrderDetailFragment) list.getSupportFragmentManager().findFragmentByTag("OrderDetailFragment");
        assertEquals("Chair x1", ((TextView) order.requireView().findViewById(R.id.order_items)).getText().toString());
        order.requireView().findViewById(R.id.order_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the order detail removes its fragment, so the tag lookup returns null.
        assertNull(list.getSupportFragmentManager().findFragmentByTag("OrderDetailFragment"));
        // An item with no price leaves no total, which would fall short.
        CatalogCacheManager.getInstance().putProduct(new CollectionProduct("no-price", null, false), new UserJid(SHOP));
        CartStore.getInstance().add(new UserJid(SHOP), "no-price");
        assertFalse(CartFragment.describe(new UserJid(SHOP), MessageFormatter.getInstance()).contains("$"));
    }

    @Test
    public void infoRequestGoesOnceUpToTheLimit() throws Exception {
        String id = CatalogScreens.seed(SHOP, "Rug", "40", false);
        ProductDetailActivity product = open(CatalogScreens.businessCatalog(SHOP), id);
        // The request button is disabled right after the click, before any reply arrives.
        View ask = product.findViewById(R.id.product_action_button);
        ask.performClick();
        assertFalse(ask.isEnabled());
        // The request completes asynchronously, so this polls up to 200 times at 10 ms each, about
        // two seconds at most. It idles the main looper each round so the toast can be posted.
        for (int i = 0; i < 200 && !"Your request about this item was counted.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Your request about this item was counted.", ShadowToast.getTextOfLatestToast());
        UserJid shop = new UserJid(SHOP);
        // One request leaves a counter of 1 in the store, kept per shop and product id.
        assertEquals(1, QuotaStore.getInstance().getCounter(shop, id).count);

        // At 99 requests the next one is refused and not counted.
        QuotaStore.getInstance().saveCounter(shop, new RequestCounter(id, 99));
        // Runs the request step directly on the test thread, so the limit case is checked without
        // polling.
        new QuotaRequestRunnable(product.profileFetchTask, product.product, null, null).run();
        assertEquals(99, QuotaStore.getInstance().getCounter(shop, id).count);
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal reaches the task's limitReached value only once the main looper has run.
        assertEquals(Boolean.TRUE, product.profileFetchTask.limitReached.getValue());
    }
}
