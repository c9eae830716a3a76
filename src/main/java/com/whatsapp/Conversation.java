package com.whatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.app.privacy.PrivacySettings;
import com.app.settings.MenuView;
import com.whatsapp.gallery.MediaGalleryActivity;
import com.whatsapp.gallerypicker.MediaPicker;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;
import com.whatsapp.picker.search.GifSearchDialogFragment;
import com.whatsapp.picker.search.StickerSearchDialogFragment;

import app.message.BizActivityBase;
import app.message.ChatMessage;
import app.message.GlobalUi;
import app.message.Jid2;
import app.message.ThumbnailStore;

/**
 * The chat screen: the chat named by the "jid" extra, with its message entry and its menu.
 */
public class Conversation extends BizActivityBase {
    public Jid chatJid;
    public ChatMessage quotedMessage;
    public final GlobalUi globalUi = GlobalUi.getInstance();
    public final ThumbnailStore thumbnailStore = ThumbnailStore.getInstance();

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
        menu.add(0, R.id.menuitem_media_gallery, 0, R.string.all_media);
        menu.add(0, R.id.menuitem_attach_gallery, 0, R.string.attach_gallery);
        menu.add(0, R.id.menuitem_sticker_search, 0, R.string.sticker_search);
        menu.add(0, R.id.menuitem_gif_search, 0, R.string.gif_search);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrivacySettings.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_media_gallery) {
            startActivity(new Intent(this, MediaGalleryActivity.class).putExtra("jid", chatJid.getRawString()));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_sticker_search) {
            StickerSearchDialogFragment.show(this, Jid2.fromString(chatJid.getRawString()));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_gif_search) {
            GifSearchDialogFragment.show(this, Jid2.fromString(chatJid.getRawString()));
            return true;
        }
        if (item.getItemId() == R.id.menuitem_attach_gallery) {
            startActivityForResult(new Intent(this, MediaPicker.class).putExtra("jid", chatJid.getRawString()), 0);
            return true;
        }
        MenuView.onCreateOptionsMenu(this, item);
        return true;
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
