/*
 * Tests the customer view of a business catalog. One test seeds 22 products, one of them hidden,
 * and checks paging by scrolling to the last row. It then checks a pull at the top, driven by raw
 * touch events on the list, which restarts from the first page. The other test saves a product
 * with a real PNG and checks that the row thumbnail decodes it. The catalog server keeps products
 * between tests, so each test uses its own shop jid.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.Business5.R;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.jid.UserJid;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.CollectionEditListener;
import app.message.CollectionProduct;
import app.message.ProductDisplayItem;
import app.message.ProductDraftImage;
import app.message.ProductService;

/** A business's catalog as a customer sees it: paged, without hidden products, refreshed by a pull at the top. */
@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {
    /**
     * Shop jid for the paging test; products seeded under it stay on the server for the rest of
     * the run.
     */
    private static final String SHOP = "15550004444@s.whatsapp.net";

    /**
     * Scans the adapter's display items, not its products, so a product the adapter kept but left
     * out of the rows counts as not shown.
     */
    private static boolean shows(ProductListActivity list, String name) {
        for (Object item : list.adapter.displayItems) {
            if (item instanceof ProductDisplayItem && ((ProductDisplayItem) item).product.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands one event at (10, 10), with equal down and event times, straight to the recycler's
     * touch listener through the Robolectric shadow, skipping normal view dispatch.
     */
    private static void touch(ProductListActivity list, int action) {
        long now = SystemClock.uptimeMillis();
        shadowOf(list.recyclerView).getOnTouchListener().onTouch(list.recyclerView, MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void pagedWithoutHiddenAndRefreshedByAPull() throws Exception {
        // Seeds 22 products, "Item 0" to "Item 21"; only i == 3 passes true as the last argument,
        // which makes "Item 3" the hidden one.
        for (int i = 0; i < 22; i++) {
            CatalogScreens.seed(SHOP, "Item " + i, "1", i == 3);
        }
        ProductListActivity list = CatalogScreens.businessCatalog(SHOP);
        // The first page holds 20 of the 22, so the presenter still reports another page.
        assertEquals(20, list.adapter.products.size());
        assertTrue(list.presenter.hasNextPage());
        // Bringing the last row into view and laying out again loads the second page: 20 + 2 = 22
        // products, with no page left.
        CatalogScreens.row(list, R.id.product_list, list.adapter.getItemCount() - 1);
        CatalogScreens.layout(list, R.id.product_list);
        assertEquals(22, list.adapter.products.size());
        assertFalse(list.presenter.hasNextPage());
        // 22 products minus the hidden "Item 3" leaves 21 rows; no loading row remains once paging
        // is done.
        assertEquals(21, list.adapter.getItemCount());
        assertFalse(shows(list, "Item 3"));
        assertFalse(((CollectionProduct) list.adapter.products.get(3)).isAvailable());

        // Added after both pages loaded, so it only shows after a fresh reload.
        CatalogScreens.seed(SHOP, "Item new", "1", false);
        CatalogScreens.row(list, R.id.product_list, 0);
        // A move with row 0 in view starts the pull and adds the loading row; the up removes it.
        touch(list, MotionEvent.ACTION_MOVE);
        assertTrue(list.adapter.hasLoadingItem());
        touch(list, MotionEvent.ACTION_UP);
        assertFalse(list.adapter.hasLoadingItem());
        // The reload waits for the next layout pass, which sets pendingLoad and refetches page
        // one.
        assertFalse(list.pendingLoad);
        CatalogScreens.layout(list, R.id.product_list);
        assertTrue(list.pendingLoad);
        // The first page again, which does not hold the new product yet.
        assertEquals(20, list.adapter.products.size());
    }

    @Test
    public void rowShowsTheProductsPhoto() throws Exception {
        // A shop of its own, as the server keeps the other test's products.
        String shop = "15550005555@s.whatsapp.net";
        // A real 40 x 30 PNG in the app cache, so the row's image load decodes actual pixels.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Saves through the product service with the file URI as its only draft image; the empty
        // listener ignores the save's callbacks.
        ProductService.getInstance().save(new UserJid(shop), new CollectionProduct(null, "Lamp", "", new BigDecimal("5"), null, "USD", null,
                new ArrayList(Collections.singletonList(new ProductDraftImage(Uri.fromFile(picture)))), null, null, null, 0, false, false, null), new CollectionEditListener() {
        });
        ProductListActivity list = CatalogScreens.businessCatalog(shop);
        ImageView thumb = CatalogScreens.row(list, R.id.product_list, 0).findViewById(R.id.product_thumb);
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);
        // A width of 40 shows the thumbnail is the decoded picture rather than a placeholder
        // drawable.
        assertEquals(40, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
    }
}
