/*
 * Shows the chat messages whose row ids arrive in the "rows" extra, loaded from MessageStore in
 * onCreate and handed to a MediaAlbumAdapter. The toolbar title is the plural album title for the
 * number of messages actually found. Four observers, for contacts, rows, jid sets and messages,
 * get this activity; they are registered in onCreate and removed in onDestroy. refreshAlbum
 * empties pendingUpdateKeys and redraws the list. The drawer and window-insets listeners receive
 * the toolbar, the title background and the bottom bar.
 */
package com.whatsapp.conversation.conversationrow.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.Business5.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.message.ChatMessage;
import app.message.ChatObservers;
import app.message.ContactObservers;
import app.message.MediaAlbumAdapter;
import app.message.MediaAlbumContactObserver;
import app.message.MediaAlbumDrawerListener;
import app.message.MediaAlbumGroupObserver;
import app.message.MediaAlbumInsetsListener;
import app.message.MediaAlbumMessageObserver;
import app.message.MediaAlbumSetObserver;
import app.message.MediaAlbumTransitionListener;
import app.message.MessageKey;
import app.message.MessageStore;

/**
 * An album of a chat: the media messages that the conversation shows as one album, one under the
 * other, in a drawer that leaves the screen when closed.
 */
public class MediaAlbumActivity extends FragmentActivity {
    public MediaAlbumAdapter albumAdapter;
    /**
     * Keys waiting for a redraw. refreshAlbum empties it.
     */
    public final ArrayList<MessageKey> pendingUpdateKeys = new ArrayList<>();
    public final Set<MessageKey> starredKeys = new HashSet<>();
    /**
     * Created once with the activity, so onDestroy removes the same instances that onCreate added.
     */
    private final MediaAlbumContactObserver contactObserver = new MediaAlbumContactObserver(this);
    private final MediaAlbumGroupObserver groupObserver = new MediaAlbumGroupObserver(this);
    private final MediaAlbumSetObserver setObserver = new MediaAlbumSetObserver(this);
    private final MediaAlbumMessageObserver messageObserver = new MediaAlbumMessageObserver(this);

    /** Opens the album of the messages of these rows. */
    public static Intent createIntent(Context context, List<Long> rowIds) {
        // Unboxed into a long[] to fit the intent extra. A null element in the list would throw
        // while unboxing.
        long[] rows = new long[rowIds.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = rowIds.get(i);
        }
        return new Intent(context, MediaAlbumActivity.class).putExtra("rows", rows);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_album);
        setEnterSharedElementCallback(new MediaAlbumTransitionListener(this));
        Toolbar toolbar = findViewById(R.id.album_toolbar);
        View titleBackground = findViewById(R.id.album_title_background);
        DrawerLayout drawer = findViewById(R.id.album_drawer);
        drawer.addDrawerListener(new MediaAlbumDrawerListener(this, toolbar, titleBackground, toolbar));
        ViewCompat.setOnApplyWindowInsetsListener(drawer, new MediaAlbumInsetsListener(this, toolbar, findViewById(R.id.album_bottom), titleBackground));
        albumAdapter = new MediaAlbumAdapter(loadMessages());
        getAlbumListView().setAdapter(albumAdapter);
        // Counts the messages loaded, which can be fewer than the rows passed in. For example, 5
        // rows with one missing give a title for 4.
        toolbar.setTitle(getResources().getQuantityString(R.plurals.album_title, albumAdapter.getCount(), albumAdapter.getCount()));
        // The drawer starts open, without animation.
        drawer.openDrawer(GravityCompat.START, false);
        ChatObservers observers = ChatObservers.INSTANCE;
        ContactObservers.getInstance().register(contactObserver);
        observers.rows.listeners.add(groupObserver);
        observers.jidSets.listeners.add(setObserver);
        observers.messages.listeners.add(messageObserver);
    }

    @Override
    protected void onDestroy() {
        ChatObservers observers = ChatObservers.INSTANCE;
        // Mirrors the registration in onCreate. Without it, the shared observer lists would keep
        // the destroyed activity reachable.
        ContactObservers.getInstance().unregister(contactObserver);
        observers.rows.listeners.remove(groupObserver);
        observers.jidSets.listeners.remove(setObserver);
        observers.messages.listeners.remove(messageObserver);
        super.onDestroy();
    }

    private List<ChatMessage> loadMessages() {
        List<ChatMessage> messages = new ArrayList<>();
        // The activity must be started with the intent from createIntent; without "rows" the array
        // is null.
        for (long row : getIntent().getLongArrayExtra("rows")) {
            ChatMessage message = MessageStore.getInstance().getMessage(row);
            // Rows no longer in the store are skipped without notice.
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    public ListView getAlbumListView() {
        // Looked up again on each call rather than kept in a field.
        return findViewById(R.id.album_list);
    }

    /** Rebinds the rows whose messages changed while they were off screen. */
    public void refreshAlbum() {
        pendingUpdateKeys.clear();
        // Rebinds every visible row, not only the pending ones.
        albumAdapter.notifyDataSetChanged();
    }
}
