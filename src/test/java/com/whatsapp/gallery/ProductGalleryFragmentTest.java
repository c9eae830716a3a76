/*
 * Drives the chat-to-gallery flow end to end under Robolectric. A chat with the shop is opened,
 * one product message carrying a small JPEG thumbnail is added to it, and the gallery is opened
 * from the chat's options menu. The gallery pager is moved to its fourth page, and the test waits
 * until that page's adapter holds exactly one row. That row is bound by hand and its title and
 * thumbnail are checked, then it is tapped and the started intent is followed into the product
 * detail screen.
 */
package com.whatsapp.gallery;

import static com.whatsapp.gallery.MediaGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;
import com.whatsapp.biz.product.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import app.message.ItemViewHolder;
import app.message.Jid2;
import app.message.ProductMessage;

/** The products tab of a chat's gallery lists the chat's product messages; a tap opens the product. */
@RunWith(RobolectricTestRunner.class)
public class ProductGalleryFragmentTest {
    /**
     * One string serves both as the chat to open and as the product's sender, so the product
     * belongs to the chat whose gallery is inspected.
     */
    private static final String SHOP = "15550004444@s.whatsapp.net";

    @Test
    public void productsTabListsAndOpensTheChatsProduct() throws Exception {
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat(SHOP));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 6 bitmap compressed to JPEG gives real image bytes, so the row's thumbnail can
        // decode into a BitmapDrawable.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        chat.addProductMessage(new ProductMessage(new Jid2(SHOP), "p-9", "Teapot", "Clay", new BigDecimal("12"), "USD", "", null, 1, jpeg.toByteArray()));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.menuitem_media_gallery));
        MediaGalleryActivity gallery = (MediaGalleryActivity) Launcher.follow(chat);
        ((ViewPager) gallery.findViewById(R.id.pager)).setCurrentItem(3);
        // Idling the main looper lets the pager attach the selected page before
        // getFragments().get(3) reads it at the same index.
        shadowOf(Looper.getMainLooper()).idle();
        ProductGalleryFragment products = (ProductGalleryFragment) gallery.getFragments().get(3);
        // The adapter is filled asynchronously, so the test polls until it exists and holds the
        // single product.
        await(() -> products.adapter != null && products.adapter.getItemCount() == 1);

        // The row is created and bound directly because no layout pass has produced row views.
        ItemViewHolder row = products.adapter.onCreateViewHolder(products.list, 0);
        products.adapter.onBindViewHolder(row, 0);
        // A price of "12" in USD is expected to show as "$12.00" on the line below the product
        // name.
        assertEquals("Teapot\n$12.00", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertTrue(((ImageView) row.itemView.findViewById(R.id.thumb)).getDrawable() instanceof BitmapDrawable);

        row.itemView.performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals("p-9", opened.getStringExtra("product_id"));
        String screen = Launcher.screen((ProductDetailActivity) Launcher.start(opened));
        assertTrue(screen, screen.contains("Teapot\n$12.00\nClay"));
    }
}
