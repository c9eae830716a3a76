/*
 * Puts a product message with an 8 by 6 JPEG thumbnail into a chat and clicks its row twice. It
 * then launches the intent that the first click started. The checks cover the extras passed to the
 * detail screen, that the second click starts nothing, that a thumbnail entry reaches the disk
 * cache, and what the detail screen shows for the message's product.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import app.message.CacheKeys;
import app.message.Jid2;
import app.message.ProductMessage;
import app.message.ThumbnailStore;

/** A product message in a chat opens the product it carries, once, and keeps its thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailFromConversationTest {
    /**
     * The business's jid. It is used both to open the chat and as the message's sender, and it
     * comes back as the jid extra.
     */
    private static final String SHOP = "15550003333@s.whatsapp.net";

    @Test
    public void productMessageOpensItsProduct() throws Exception {
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat(SHOP));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // The message carries price 15 with currency "USD", which the detail screen later shows as
        // "$15.00".
        chat.addProductMessage(new ProductMessage(new Jid2(SHOP), "p-77", "Kettle", "Steel", new BigDecimal("15"), "USD", "", null, 2, jpeg.toByteArray()));
        // The product message is the only one added, so it is the first child of the messages
        // view.
        View row = ((ViewGroup) chat.findViewById(R.id.conversation_messages)).getChildAt(0);

        row.performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals("p-77", opened.getStringExtra("product_id"));
        assertEquals(SHOP, opened.getStringExtra("jid"));
        row.performClick();
        // The second click on the same row starts no further activity, so getNextStartedActivity
        // has nothing left to return.
        assertNull(shadowOf(chat).getNextStartedActivity());
        // Only the presence of an entry is checked, under the key that CacheKeys.hashKey makes
        // from a string beginning with the product id.
        assertTrue(ThumbnailStore.getInstance().diskCache.cache.get(CacheKeys.hashKey("p-77_3")) != null);

        ProductDetailActivity product = (ProductDetailActivity) Launcher.start(opened);
        String screen = Launcher.screen(product);
        // Name, price and description appear in that order, each on its own line.
        assertTrue(screen, screen.contains("Kettle\n$15.00\nSteel"));
        assertEquals(2, product.product.images.size());
        assertNull(product.product.url);
    }
}
