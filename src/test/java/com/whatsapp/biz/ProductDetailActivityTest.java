package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.message.CatalogServer;

/** Another business's product, reached from its chat's catalog: reporting it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    private static final String SHOP = "15550002222@s.whatsapp.net";

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void reportWithAReason() throws Exception {
        String id = CatalogScreens.seed(SHOP, "Lamp", "20", false);
        ProductListActivity list = CatalogScreens.businessCatalog(SHOP);
        int position = 0;
        while (!id.equals(list.adapter.getProduct(position).id)) {
            position++;
        }
        CatalogScreens.row(list, R.id.product_list, position).performClick();
        ProductDetailActivity product = (ProductDetailActivity) Launcher.follow(list);
        assertTrue(Launcher.screen(product).contains("Lamp\n$20.00"));

        product.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_report));
        shadowOf(Looper.getMainLooper()).idle();
        click(AlertDialog.BUTTON_POSITIVE);
        // Without a reason picked the report does not go and the list stays.
        AlertDialog reasons = click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(reasons.isShowing());
        assertEquals("Pick a reason first.", ShadowToast.getTextOfLatestToast());
        assertFalse(CatalogServer.INSTANCE.reports.containsKey(id));

        shadowOf(reasons).clickOnItem(1);
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(reasons.isShowing());
        assertEquals("spam", CatalogServer.INSTANCE.reports.get(id));
        assertEquals("Item reported.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownProductIsNotAvailable() throws Exception {
        ProductListActivity list = CatalogScreens.businessCatalog(SHOP);
        android.content.Intent intent = new android.content.Intent().setClassName(list, "com.whatsapp.biz.product.view.activity.ProductDetailActivity")
                .putExtra("product_id", "no-such-item").putExtra("jid", SHOP);
        ProductDetailActivity product = (ProductDetailActivity) Launcher.start(intent);
        assertNull(product.product);
        assertEquals(2, product.productState);
        assertTrue(Launcher.screen(product).contains("This item is not available."));
    }
}
