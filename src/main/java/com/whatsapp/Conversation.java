package com.whatsapp;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business5.R;
import com.app.privacy.PrivacySettings;
import com.app.settings.MenuView;
import com.whatsapp.biz.catalog.view.activity.ProductListActivity;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import app.message.BizActivityBase;
import app.message.ChatMessage;
import app.message.GlobalUi;
import app.message.ThumbnailStore;
import app.message.CatalogCacheManager;
import app.message.LocaleProvider;
import app.message.ProductMessage;
import app.message.ProductThumbnailCallback;
import app.message.ProductThumbnailWriter;
import app.message.ThumbnailCache;

/**
 * The chat screen: the chat named by the "jid" extra, with its message entry and its menu.
 */
public class Conversation extends BizActivityBase {
    public Jid chatJid;
    public ChatMessage quotedMessage;
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final ThumbnailStore thumbnailStore = ThumbnailStore.getInstance();
    public ProductThumbnailWriter productThumbnailWriter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jid = getIntent().getStringExtra("jid");
        chatJid = jid == null ? null : new UserJid(jid);
        setContentView(R.layout.conversation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PrivacySettings.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PrivacySettings.onResume(this);
    }

    @Override
    protected void onDestroy() {
        PrivacySettings.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuView.setMenuS(menu);
        MenuView.setMenuE(menu);
        menu.add(0, R.id.menuitem_view_catalog, 0, R.string.catalog_view);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrivacySettings.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_view_catalog) {
            startActivity(new Intent(this, ProductListActivity.class).putExtra("cache_jid", chatJid.getRawString()).putExtra("from_link", true));
            return true;
        }
        MenuView.onCreateOptionsMenu(this, item);
        return true;
    }

    /** Shows a product message of the chat; a tap on it opens the product once its thumbnail is read. */
    public void addProductMessage(ProductMessage message) {
        View row = getLayoutInflater().inflate(R.layout.conversation_row_product, findViewById(R.id.conversation_messages), false);
        ((TextView) row.findViewById(R.id.product_message_title)).setText(message.name);
        ProductThumbnailCallback callback = new ProductThumbnailCallback(new ThumbnailCache(message), this, CatalogCacheManager.getInstance(), row, false, 5, LocaleProvider.getInstance());
        row.setOnClickListener(v -> callback.onThumbnailLoaded(v, message.thumbnail == null ? null : BitmapFactory.decodeByteArray(message.thumbnail, 0, message.thumbnail.length), message));
        ((ViewGroup) findViewById(R.id.conversation_messages)).addView(row);
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
