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
import com.whatsapp.biz.product.view.activity.EditProductActivity;

import org.robolectric.RuntimeEnvironment;

import app.message.AbProps;

/** Reaches the catalog screens as the user does, from the own catalog that Business tools opens. */
public final class CatalogScreens {
    /** The user's own business. */
    public static final String ME = "15550001111@s.whatsapp.net";

    private CatalogScreens() {
    }

    /** The own catalog, opened with the intent that BusinessIntentFactory.newBizCatalogListIntent makes. */
    public static BizCatalogListActivity ownCatalog() throws Exception {
        BaseApplication.myJid = ME;
        // The server's switch that lets a business add items to its catalog.
        AbProps.getInstance().preferences.edit().putBoolean("451", true).commit();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.whatsapp.biz.catalog.view.activity.BizCatalogListActivity")
                .putExtra("cache_jid", ME);
        return (BizCatalogListActivity) Launcher.start(intent);
    }

    /** The row at the list position, laid out. */
    public static View row(Activity activity, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The own catalog's add item row opens the product form. */
    public static EditProductActivity addItemForm(BizCatalogListActivity list) throws Exception {
        row(list, R.id.catalog_list, 1).performClick();
        return (EditProductActivity) Launcher.follow(list);
    }

    /** Adds a product to the own catalog through the form. */
    public static void addProduct(String name, String price) throws Exception {
        EditProductActivity form = addItemForm(ownCatalog());
        form.nameField.setText(name);
        form.priceField.setText(price);
        form.findViewById(R.id.edit_product_save).performClick();
        if (!form.isFinishing()) {
            throw new AssertionError("not saved: " + name);
        }
    }
}
