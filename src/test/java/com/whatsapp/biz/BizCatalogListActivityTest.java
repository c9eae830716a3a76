/*
 * Checks the own catalog list and the hide and delete actions of a product screen, reaching every
 * screen through CatalogScreens as a user would. confirm picks a menu item, presses one button of
 * the dialog that opens, and idles the main looper so the outcome is applied before the test
 * asserts.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.product.view.activity.BizProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** The own catalog: products added through the form are listed; hide and delete ask first. */
@RunWith(RobolectricTestRunner.class)
public class BizCatalogListActivityTest {
    @Test
    public void addedProductsAreListed() throws Exception {
        CatalogScreens.addProduct("Blue mug", "12.5");
        CatalogScreens.addProduct("Red plate", "3");
        String screen = Launcher.screen(CatalogScreens.ownCatalog());
        // Prices are shown with a dollar sign and two decimals: "12.5" becomes $12.50 and "3"
        // becomes $3.00. The screen text is passed as the failure message.
        assertTrue(screen, screen.contains("Blue mug\n$12.50"));
        assertTrue(screen, screen.contains("Red plate\n$3.00"));
    }

    private static void confirm(BizProductActivity product, int menuItem, int button) {
        product.onOptionsItemSelected(new RoboMenuItem(menuItem));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideAndDeleteAskFirst() throws Exception {
        CatalogScreens.addProduct("Green bowl", "7");
        BizProductActivity product = CatalogScreens.openOwn("Green bowl");
        String id = product.product.id;

        // The negative button leaves the product visible, but an analytics event carrying the
        // product id is still recorded.
        confirm(product, R.id.menuitem_hide, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(product.product.hidden);
        assertTrue(product.catalogLogger.events.contains("64/[" + id + "]"));
        confirm(product, R.id.menuitem_hide, AlertDialog.BUTTON_POSITIVE);
        assertTrue(product.product.hidden);
        assertEquals(View.VISIBLE, product.findViewById(R.id.product_hidden_notice).getVisibility());
        assertTrue(Launcher.screen(CatalogScreens.ownCatalog()).contains("Green bowl\n$7.00\nHidden"));

        // A fresh product screen is opened from the list before deleting.
        product = CatalogScreens.openOwn("Green bowl");
        confirm(product, R.id.menuitem_delete, AlertDialog.BUTTON_POSITIVE);
        assertTrue(product.isFinishing());
        assertFalse(Launcher.screen(CatalogScreens.ownCatalog()).contains("Green bowl"));
        // The server no longer knows the product: hiding it again is refused.
        confirm(product, R.id.menuitem_show, AlertDialog.BUTTON_POSITIVE);
        // The old, finished screen is reused here, so the request is about the deleted product.
        assertEquals("Could not update the item.", ShadowToast.getTextOfLatestToast());
    }
}
