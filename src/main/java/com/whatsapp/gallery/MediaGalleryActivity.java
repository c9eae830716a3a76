package com.whatsapp.gallery;

import android.os.Bundle;
import android.view.ActionMode;

import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.BizActivityBase;
import app.message.ChatMessage;
import app.message.GalleryPagerAdapter;
import app.message.Jid2;
import app.message.PagerFragmentManager;
import app.message.SelectedMessages;
import app.message.SelectionHost;

/**
 * A chat's media, documents and links, one tab each, opened from the chat's menu with the chat's
 * jid in the "jid" extra. A long press on an item starts selection; selectionMap holds it.
 */
public class MediaGalleryActivity extends BizActivityBase implements SelectionHost {
    public Jid2 jid;
    public GalleryPagerAdapter pagerAdapter;
    public SelectedMessages selectionMap;
    public ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jid = Jid2.fromString(getIntent().getStringExtra("jid"));
        setTitle(R.string.all_media);
        setContentView(R.layout.media_gallery);
        this.pagerAdapter = new GalleryPagerAdapter(new PagerFragmentManager(getSupportFragmentManager()));
        this.pagerAdapter.fragments.add(new MediaGalleryFragment());
        this.pagerAdapter.titles.add(getString(R.string.gallery_tab_media));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(this.pagerAdapter);
    }

    public List getFragments() {
        return this.pagerAdapter.fragments;
    }

    public void startSelection() {
        this.selectionMap = new SelectedMessages();
    }

    public void toggleSelection(ChatMessage message) {
        if (this.selectionMap.remove(message.rowId) == null) {
            this.selectionMap.put(message.rowId, message);
        }
    }

    @Override
    public boolean isSelected(ChatMessage message) {
        return this.selectionMap != null && message != null && this.selectionMap.containsKey(message.rowId);
    }

    @Override
    public List getSelectedItems() {
        return this.selectionMap == null ? new ArrayList() : new ArrayList(this.selectionMap.values());
    }
}
