/*
 * Robolectric tests drive the product form through the catalog screens: CatalogScreens adds or
 * opens products, and Launcher follows the screen each click starts. The assertions read the
 * form's fields and error views, then reopen screens to check what was saved. So a passing save
 * must both finish the form and reach the catalog. Helpers simulate leaving a field, picking an
 * image file and laying out the product screen's carousel.
 */
package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.product.view.activity.BizProductActivity;
import com.whatsapp.biz.product.view.activity.EditProductActivity;
import com.whatsapp.jid.UserJid;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.message.CatalogCacheManager;
import app.message.ChatServer;
import app.message.CollectionEditListener;
import app.message.CollectionProduct;
import app.message.IqNode;
import app.message.ProductService;

/**
 * The product form: its images are saved and loaded again for an edit, the price is shown in its
 * currency's format, and its checks refuse bad fields.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProductActivityTest {
    /**
     * Calls the focus listener directly with hasFocus false, which is when the form formats and
     * checks a field; no real focus change is needed.
     */
    private static void leave(EditText field) {
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void editedPriceIsFormattedInItsCurrency() throws Exception {
        // Stored with the price "7", which the form then shows as "7.00".
        CatalogScreens.addProduct("Vase", "7");
        BizProductActivity product = CatalogScreens.openOwn("Vase");
        product.findViewById(R.id.product_edit_button).performClick();
        EditProductActivity form = (EditProductActivity) Launcher.follow(product);
        assertEquals("7.00", form.priceField.getText());
        form.priceField.setText("1234.5");
        leave(form.priceField.editText);
        // Leaving the field formats it: "1234.5" gets grouping and two decimals, "1,234.50", with
        // no error.
        assertEquals("1,234.50", form.priceField.getText());
        assertEquals(View.GONE, form.priceField.errorView.getVisibility());
        form.findViewById(R.id.edit_product_save).performClick();
        assertTrue(form.isFinishing());
        // The saved price reaches the catalog list with its dollar sign.
        assertTrue(Launcher.screen(CatalogScreens.ownCatalog()).contains("Vase\n$1,234.50"));

        // A product priced in yen keeps its currency, with no decimals, through an edit.
        String[] id = new String[1];
        ProductService.getInstance().save(new UserJid(CatalogScreens.ME), new CollectionProduct(null, "Bowl", "", new BigDecimal("700"), null, "JPY", null, new ArrayList(), null, null, null, 0, false, false, null),
                new CollectionEditListener() {
                    @Override
                    public void onSuccess(String iqId, IqNode answer) {
                        id[0] = answer.getChild("product").getAttribute("id").value;
                    }
                });
        product = CatalogScreens.openOwn("Bowl");
        product.findViewById(R.id.product_edit_button).performClick();
        form = (EditProductActivity) Launcher.follow(product);
        // A zero-decimal currency: "700" stays "700", not "700.00".
        assertEquals("700", form.priceField.getText());
        form.findViewById(R.id.edit_product_save).performClick();
        assertTrue(form.isFinishing());
        assertEquals("JPY", CatalogCacheManager.getInstance().getProduct(id[0]).currency);

        // A locale that names no country prices a new product in the currency of the business's number's country.
        Locale kept = Locale.getDefault();
        // The default is restored as soon as the form has opened, so only the form's currency
        // choice sees the country-less locale.
        Locale.setDefault(Locale.ENGLISH);
        form = CatalogScreens.addItemForm(CatalogScreens.ownCatalog());
        Locale.setDefault(kept);
        assertEquals("USD", form.currency.currency.getCurrencyCode());
    }

    /** Picks a picture of that size in the form's images, as the device's file picker would. */
    private static void pickImage(EditProductActivity form, int width, int height) throws Exception {
        // Writes a blank PNG of that size; the size in the name keeps two picks apart as separate
        // files.
        File picture = new File(form.getCacheDir(), "picked" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.imageFragment.requireView().findViewById(R.id.product_add_image).performClick();
        // The click starts the picker for a result, which the test answers with the file's URI.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The widths of the images that the product screen shows. */
    private static String shownImages(BizProductActivity product) {
        RecyclerView images = product.imageCarousel.recyclerView;
        // A fixed 4000 by 800 layout gives the carousel room to bind every item, so each position
        // has a view holder to read.
        images.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 4000, 800);
        StringBuilder widths = new StringBuilder();
        for (int i = 0; i < images.getAdapter().getItemCount(); i++) {
            ImageView image = (ImageView) images.findViewHolderForAdapterPosition(i).itemView;
            widths.append(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth()).append(' ');
        }
        // Widths joined by spaces, e.g. "20 60" for two images.
        return widths.toString().trim();
    }

    @Test
    public void productsKeepTheirImagesThroughAnEdit() throws Exception {
        EditProductActivity form = CatalogScreens.addItemForm(CatalogScreens.ownCatalog());
        pickImage(form, 40, 30);
        // Refused for its empty name, the form keeps its image for the next try.
        form.findViewById(R.id.edit_product_save).performClick();
        assertFalse(form.isFinishing());
        form.nameField.setText("Jug");
        form.findViewById(R.id.edit_product_save).performClick();
        assertTrue(form.isFinishing());
        form = CatalogScreens.addItemForm(CatalogScreens.ownCatalog());
        form.nameField.setText("Cup");
        pickImage(form, 20, 20);
        pickImage(form, 60, 50);
        form.findViewById(R.id.edit_product_save).performClick();

        BizProductActivity cup = CatalogScreens.openOwn("Cup");
        cup.findViewById(R.id.product_edit_button).performClick();
        EditProductActivity edit = (EditProductActivity) Launcher.follow(cup);
        // Both images are loaded back into the edit form.
        assertEquals(2, edit.imageFragment.images.size());
        edit.priceField.setText("3");
        edit.findViewById(R.id.edit_product_save).performClick();
        assertTrue(edit.isFinishing());
        // The images keep the order they were picked in, and each product keeps only its own.
        assertEquals("20 60", shownImages(CatalogScreens.openOwn("Cup")));
        assertEquals("40", shownImages(CatalogScreens.openOwn("Jug")));
    }

    @Test
    public void fieldsTheChecksRefuseAreNotSaved() throws Exception {
        EditProductActivity form = CatalogScreens.addItemForm(CatalogScreens.ownCatalog());
        // Requests the fake server holds before the edits; the same count at the end means the
        // save sent nothing.
        int sent = ChatServer.INSTANCE.received.size();
        form.nameField.setText("Teapot");
        // More decimals than the currency has is no price.
        form.priceField.setText("2.505");
        leave(form.priceField.editText);
        // An invalid price is left as typed, three decimals for a two-decimal currency, and the
        // error shows.
        assertEquals("2.505", form.priceField.getText());
        assertEquals("Enter a valid price.", form.priceField.errorView.getText().toString());
        // A link gets its scheme, then must be a web address.
        form.linkField.setText("not a link");
        leave(form.linkField.editText);
        // The scheme is added before the check, and the result still fails it.
        assertEquals("https://not a link", form.linkField.getText());
        assertEquals(View.VISIBLE, form.linkField.errorView.getVisibility());
        form.nameField.setText(" ");
        leave(form.nameField.editText);
        assertEquals("Enter the item's name.", form.nameField.errorView.getText().toString());

        // With three fields in error, save neither finishes the form nor sends a request.
        form.findViewById(R.id.edit_product_save).performClick();
        assertFalse(form.isFinishing());
        assertEquals(sent, ChatServer.INSTANCE.received.size());
    }
}
