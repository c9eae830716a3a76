package com.whatsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.whatsapp.biz.product.view.activity.BizProductActivity;
import com.whatsapp.biz.product.view.activity.EditProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.message.ChatServer;

/** The product form: the price is shown in its currency's format, and its checks refuse bad fields. */
@RunWith(RobolectricTestRunner.class)
public class EditProductActivityTest {
    private static void leave(EditText field) {
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    @Test
    public void editedPriceIsFormattedInItsCurrency() throws Exception {
        CatalogScreens.addProduct("Vase", "7");
        BizProductActivity product = CatalogScreens.openOwn("Vase");
        product.findViewById(R.id.product_edit_button).performClick();
        EditProductActivity form = (EditProductActivity) Launcher.follow(product);
        assertEquals("7.00", form.priceField.getText());
        form.priceField.setText("1234.5");
        leave(form.priceField.editText);
        assertEquals("1,234.50", form.priceField.getText());
        assertEquals(View.GONE, form.priceField.errorView.getVisibility());
        form.findViewById(R.id.edit_product_save).performClick();
        assertTrue(form.isFinishing());
        assertTrue(Launcher.screen(CatalogScreens.ownCatalog()).contains("Vase\n$1,234.50"));
    }

    @Test
    public void fieldsTheChecksRefuseAreNotSaved() throws Exception {
        EditProductActivity form = CatalogScreens.addItemForm(CatalogScreens.ownCatalog());
        int sent = ChatServer.INSTANCE.received.size();
        form.nameField.setText("Teapot");
        // More decimals than the currency has is no price.
        form.priceField.setText("2.505");
        leave(form.priceField.editText);
        assertEquals("2.505", form.priceField.getText());
        assertEquals("Enter a valid price.", form.priceField.errorView.getText().toString());
        // A link gets its scheme, then must be a web address.
        form.linkField.setText("not a link");
        leave(form.linkField.editText);
        assertEquals("https://not a link", form.linkField.getText());
        assertEquals(View.VISIBLE, form.linkField.errorView.getVisibility());
        form.nameField.setText(" ");
        leave(form.nameField.editText);
        assertEquals("Enter the item's name.", form.nameField.errorView.getText().toString());

        form.findViewById(R.id.edit_product_save).performClick();
        assertFalse(form.isFinishing());
        assertEquals(sent, ChatServer.INSTANCE.received.size());
    }
}
