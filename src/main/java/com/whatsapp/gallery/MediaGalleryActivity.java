/*
 * Hosts the gallery tabs in a ViewPager and owns the selection they share. onCreate reads the
 * chat's jid from the intent, then registers the media, documents, links and products tabs with
 * their titles in that order. startSelection creates an empty SelectedMessages and an action mode.
 * toggleSelection adds or removes a message by row id, then ends or refreshes the mode. isSelected
 * and getSelectedItems answer from the map and treat a null map as no selection.
 */
package com.whatsapp.gallery;

import android.os.Bundle;
import android.view.ActionMode;

import androidx.viewpager.widget.ViewPager;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

import app.message.AbProps;
import app.message.ActionModeBase;
import app.message.ActivityHelper;
import app.message.AnalyticsLogger;
import app.message.BizActivityBase;
import app.message.ChatLockManager;
import app.message.ChatMessage;
import app.message.ChatNavigator;
import app.message.ContactCache;
import app.message.ContactDisplayNameHelper;
import app.message.ContactSync;
import app.message.DeepLinkHelper;
import app.message.ExecutorHolder;
import app.message.GalleryPagerAdapter;
import app.message.GlobalUi;
import app.message.GroupChatManager;
import app.message.Jid2;
import app.message.MeManager;
import app.message.MediaDownloadManager;
import app.message.MediaGalleryActionModeCallback;
import app.message.Mentions;
import app.message.MessageFormatter;
import app.message.PagerFragmentManager;
import app.message.PreferencesStore;
import app.message.SelectedMessages;
import app.message.SelectionHost;
import app.message.SendMediaMessageManager;
import app.message.ServerProps;
import app.message.SmbDrawables;
import app.message.SmbLabelsManager;
import app.message.SmbMenus;
import app.message.SmbQuickReplyUtils;
import app.message.SmbStrings;
import app.message.StarredMessageStore;
import app.message.SyncStateStore;
import app.message.WearConnector;
import app.message.WearStore;

/**
 * A chat's media, documents, links and products, one tab each, opened from the chat's menu with the chat's
 * jid in the "jid" extra. A long press on an item starts selection; selectionMap holds it.
 */
public class MediaGalleryActivity extends BizActivityBase implements SelectionHost {
    /**
     * Set in onCreate before the pager gets its adapter, so tabs that read it when building their
     * views find it filled.
     */
    public Jid2 jid;
    public GalleryPagerAdapter pagerAdapter;
    /**
     * Keyed by message row id. It is null until startSelection runs, and tabs test it for null to
     * tell whether selection is running.
     */
    public SelectedMessages selectionMap;
    public ActionModeBase actionMode;
    public MediaGalleryActionModeCallback actionModeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jid = Jid2.fromString(getIntent().getStringExtra("jid"));
        setTitle(R.string.all_media);
        setContentView(R.layout.media_gallery);
        // Fragments and titles are added in pairs, so index i of each list describes the same tab.
        this.pagerAdapter = new GalleryPagerAdapter(new PagerFragmentManager(getSupportFragmentManager()));
        this.pagerAdapter.fragments.add(new MediaGalleryFragment());
        this.pagerAdapter.titles.add(getString(R.string.gallery_tab_media));
        this.pagerAdapter.fragments.add(new DocumentsGalleryFragment());
        this.pagerAdapter.titles.add(getString(R.string.gallery_tab_docs));
        this.pagerAdapter.fragments.add(new LinksGalleryFragment());
        this.pagerAdapter.titles.add(getString(R.string.gallery_tab_links));
        this.pagerAdapter.fragments.add(new ProductGalleryFragment());
        this.pagerAdapter.titles.add(getString(R.string.gallery_tab_products));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(this.pagerAdapter);
    }

    public List getFragments() {
        return this.pagerAdapter.fragments;
    }

    /** Starts selecting, with the action mode over the selection. */
    public void startSelection() {
        // A fresh, empty map replaces any earlier one, so calling this during a selection drops
        // what was selected.
        this.selectionMap = new SelectedMessages();
        this.actionModeCallback = new MediaGalleryActionModeCallback(this, this, AbProps.getInstance(), GlobalUi.getInstance(),
                Mentions.getInstance(), SmbMenus.getInstance(), MeManager.getInstance(), ExecutorHolder.getInstance(), SmbStrings.getInstance(),
                PreferencesStore.getInstance(), ServerProps.getInstance(), ContactCache.getInstance(), WearConnector.getInstance(),
                SmbDrawables.getInstance(), ActivityHelper.getInstance(), AnalyticsLogger.getInstance(), DeepLinkHelper.getInstance(),
                ChatLockManager.getInstance(), ContactDisplayNameHelper.getInstance(), MessageFormatter.getInstance(), GroupChatManager.getInstance(),
                SmbLabelsManager.getInstance(), SmbQuickReplyUtils.getInstance(), StarredMessageStore.getInstance(), ContactSync.getInstance(),
                MediaDownloadManager.getInstance(), SyncStateStore.getInstance(), SendMediaMessageManager.getInstance(), ChatNavigator.getInstance(),
                WearStore.getInstance());
        // startActionMode may return null. The selection then runs without a mode, and
        // toggleSelection skips finishing or refreshing it.
        ActionMode mode = startActionMode(this.actionModeCallback);
        this.actionMode = mode == null ? null : new ActionModeBase(mode);
    }

    /** Selects or deselects the message; the mode ends with the last one deselected. */
    public void toggleSelection(ChatMessage message) {
        // A non-null result from remove means the message was selected and is now removed;
        // otherwise it is added. selectionMap must exist, so startSelection has to run first.
        if (this.selectionMap.remove(message.rowId) == null) {
            this.selectionMap.put(message.rowId, message);
        }
        if (this.actionMode != null) {
            // Removing the last message finishes the mode, but this method leaves selectionMap in
            // place.
            if (this.selectionMap.isEmpty()) {
                this.actionMode.finish();
            } else {
                // Otherwise the mode is invalidated, so it prepares its menu again for the new
                // selection.
                this.actionMode.mode.invalidate();
            }
        }
    }

    @Override
    public boolean isSelected(ChatMessage message) {
        // A null map or a null message both count as not selected.
        return this.selectionMap != null && message != null && this.selectionMap.containsKey(message.rowId);
    }

    @Override
    public List getSelectedItems() {
        // Always a new list, empty when not selecting, so callers can change it without touching
        // the map.
        return this.selectionMap == null ? new ArrayList() : new ArrayList(this.selectionMap.values());
    }
}
