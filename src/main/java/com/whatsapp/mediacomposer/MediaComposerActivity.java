package com.whatsapp.mediacomposer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.message.BizActivityBase;
import app.message.Jid2;
import app.message.MediaComposerPageChangeListener;
import app.message.MediaComposerPagerAdapter;
import app.message.MediaComposerTransitionListener;
import app.message.MediaThumbLoader;
import app.message.SendMediaMessageManager;

/**
 * The media composer: the picked items ("android.intent.extra.STREAM") one page each, swiped
 * through, each with its caption; send hands them to the chat ("jid") through the app's send path.
 */
public class MediaComposerActivity extends BizActivityBase {
    public final MediaThumbLoader imageLoader = new MediaThumbLoader();
    public final Map<Uri, String> captions = new HashMap<>();
    public Jid2 jid;
    public List<Uri> uris;
    public MediaComposerPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public View overlayView;
    public EditText captionView;
    public TextView countView;
    public Uri selectedUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jid = Jid2.fromString(getIntent().getStringExtra("jid"));
        ArrayList<Uri> stream = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        this.uris = stream == null ? new ArrayList<>() : stream;
        setContentView(R.layout.media_composer);
        this.overlayView = findViewById(R.id.overlay);
        this.captionView = findViewById(R.id.caption);
        this.countView = findViewById(R.id.media_count);
        this.viewPager = findViewById(R.id.media_pager);
        this.pagerAdapter = new MediaComposerPagerAdapter(getSupportFragmentManager(), this.uris);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new MediaComposerPageChangeListener(this));
        findViewById(R.id.send).setOnClickListener(v -> send());
        Transition enter = getWindow().getSharedElementEnterTransition();
        if (enter != null) {
            enter.addListener(new MediaComposerTransitionListener(this));
        } else {
            this.overlayView.setVisibility(View.GONE);
        }
        if (!this.uris.isEmpty()) {
            onItemSelected(this.uris.get(0));
            updateSelectionState();
            updateControlsState();
        }
    }

    /** The page in view: the caption typed so far stays with the item it was typed for. */
    public void onItemSelected(Uri uri) {
        if (this.selectedUri != null) {
            this.captions.put(this.selectedUri, this.captionView.getText().toString());
        }
        this.selectedUri = uri;
    }

    public void updateSelectionState() {
        this.countView.setText(getString(R.string.composer_position, this.uris.indexOf(this.selectedUri) + 1, this.uris.size()));
    }

    public void updateControlsState() {
        String caption = this.captions.get(this.selectedUri);
        this.captionView.setText(caption == null ? "" : caption);
    }

    public MediaComposerFragment getActiveFragment() {
        return this.pagerAdapter.getFragment(this.viewPager.getCurrentItem());
    }

    /** Sends each item, with its caption, to the chat, then closes. */
    public void send() {
        onItemSelected(this.selectedUri);
        for (Uri uri : this.uris) {
            File file = new File(uri.getPath());
            String name = file.getName();
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
            int type = "image/gif".equals(mime) ? 13 : mime != null && mime.startsWith("video/") ? 3 : 1;
            String caption = this.captions.get(uri);
            SendMediaMessageManager.getInstance().sendMedia(this.jid, file, type, mime, 0, caption == null || caption.isEmpty() ? null : caption);
        }
        setResult(RESULT_OK);
        finish();
    }
}
