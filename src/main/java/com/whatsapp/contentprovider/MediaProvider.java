package com.whatsapp.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.message.AppContext;
import app.message.ChatCache;
import app.message.ClockProvider;
import app.message.ContactManager;
import app.message.CrashLogs;
import app.message.MediaFileUtils;
import app.message.MediaProviderInitializer;
import app.message.MediaStore;
import app.message.MessageStore;
import app.message.SharedMediaIdsStore;
import app.message.StorageUtils;

/**
 * Lends the app's media files to other apps by content uri. Read-only: nothing can be added,
 * changed or deleted through it.
 */
public class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = "com.Business5.provider.media";

    public MediaFileUtils mediaFileUtils;
    public AppContext appContext;
    public MessageStore messageStore;
    public ContactManager contactManager;
    public CrashLogs crashLogs;
    public ClockProvider clock;
    public StorageUtils storageUtils;
    public SharedMediaIdsStore sharedMediaIdsStore;
    public ChatCache chatsCache;
    public MediaStore mediaStore;

    /** The uri of a file of the given kind (the uri's first segment). */
    public static Uri getContentUri(String kind, String fileName) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(kind).appendPath(fileName).build();
    }

    @Override
    public boolean onCreate() {
        new MediaProviderInitializer(this).run();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
