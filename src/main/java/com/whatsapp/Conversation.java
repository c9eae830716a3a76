package com.whatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.Business5.R;
import com.app.privacy.PrivacySettings;
import com.app.settings.MenuView;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;
import com.whatsapp.payments.ui.BrazilPaymentActivity;

import app.message.BizActivityBase;
import app.message.ChatMessage;
import app.message.GlobalUi;
import app.message.Jid2;
import app.message.PaymentConversationRows;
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
        findViewById(R.id.pickfiletype_payment_holder).setOnClickListener(v -> startActivity(BrazilPaymentActivity.createIntent(this, jid, 0)));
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
        PaymentConversationRows.show(findViewById(R.id.conversation_payment_rows), Jid2.fromString(getIntent().getStringExtra("jid")));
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
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrivacySettings.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuView.onCreateOptionsMenu(this, item);
        return true;
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
