package com.whatsapp.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.jid.UserJid;

import app.message.MeManager;
import app.message.ProfileInfoActivityBase;

/**
 * The user's own profile: photo and name.
 */
public class ProfileInfoActivity extends ProfileInfoActivityBase {
    public MeManager meManager;
    public UserJid contactJid;
    public ImageView photoView;
    public TextView nameView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.profile_info);
        photoView = findViewById(R.id.photo);
        nameView = findViewById(R.id.name);
        contactJid = meManager.getJid();
        refreshHeader();
    }

    public void refreshHeader() {
        nameView.setText(contactJid == null ? null : contactJid.getRawString());
    }
}
