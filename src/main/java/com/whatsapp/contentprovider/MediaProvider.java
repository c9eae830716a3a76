/*
 * Serves read-only content uris under its own authority. openFile has two paths. A report zip is
 * opened straight from the cache folder. A "media/<id>" uri is resolved to a shared message
 * through SharedMediaIdsStore and MessageStore, then opened by a MediaProviderTask on the shared
 * executor while the calling thread waits for the result. query builds an in-memory cursor of the
 * files in one folder of the external media directory, newest first. childOf keeps every file name
 * taken from a uri inside its folder. Insert, update and delete change nothing.
 */
package com.whatsapp.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import app.message.AppContext;
import app.message.ChatCache;
import app.message.ClockProvider;
import app.message.ContactManager;
import app.message.CrashLogs;
import app.message.ExecutorHolder;
import app.message.ExternalDir;
import app.message.MediaMessage;
import app.message.MediaProjection;
import app.message.MediaProviderTask;
import app.message.Message;
import app.message.MediaFileUtils;
import app.message.MediaProviderInitializer;
import app.message.MediaStore;
import app.message.MessageStore;
import app.message.SharedMediaIdsStore;
import app.message.StorageUtils;

/**
 * Lends the app's media files to other apps by content uri. Read-only: nothing can be added,
 * changed or deleted through it. "media/&lt;shared id&gt;" opens a shared message's file (see
 * SharedMediaIdsStore); "business_activity_report/&lt;file&gt;" opens the business activity report
 * shared (see BusinessReportSendListener); "items" lists the media files in the app's media folder by bucket (the
 * folder), for the media picker (see MediaCursor).
 */
public class MediaProvider extends ContentProvider {
    /**
     * getContentUri builds its uris with this authority, so it must match the authority the
     * provider is declared with.
     */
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

    /**
     * Opens the message's file read-only, or gives null when it has none; a message that was not
     * shared is refused. The provider runs it as a MediaProviderTask, off the caller's thread.
     */
    public static ParcelFileDescriptor openMediaFile(Message message, SharedMediaIdsStore sharedMediaIdsStore, CrashLogs crashLogs) {
        // A message that is not media, or media with no file, gives null, which openFile turns
        // into FileNotFoundException.
        if (!(message instanceof MediaMessage) || ((MediaMessage) message).file == null) {
            return null;
        }
        MediaMessage media = (MediaMessage) message;
        // Sharing is checked before anything is opened. A refusal is logged with the row id and
        // thrown as SecurityException, which openFile rethrows unwrapped.
        if (!sharedMediaIdsStore.isShared(media.rowId)) {
            crashLogs.log("mediaprovider/open/not-shared", String.valueOf(media.rowId), false);
            throw new SecurityException("media not shared");
        }
        try {
            // Always read-only, whatever mode the caller asked for.
            return ParcelFileDescriptor.open(media.file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** The shared message that a "media/&lt;id&gt;" uri names; an unknown id is an error. */
    public MediaMessage getSharedMessage(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Only a path of exactly two segments starting with "media" is looked up. "media/abc" asks
        // the store for "abc"; "media/abc/x" or "items" gives null. An id the store does not know
        // also ends in FileNotFoundException.
        Long rowId = segments.size() == 2 && "media".equals(segments.get(0)) ? this.sharedMediaIdsStore.getMessageRowId(segments.get(1)) : null;
        MediaMessage message = rowId == null ? null : this.messageStore.getMediaMessage(rowId);
        if (message == null) {
            throw new FileNotFoundException("unknown media " + uri);
        }
        return message;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2 && "business_activity_report".equals(segments.get(0))) {
            // The activity report's zip, where BusinessActivityReportViewModel wrote it.
            File folder = new File(this.appContext.context.getCacheDir(), "business_activity_report");
            // childOf gives null for names such as "../x" that resolve outside the report folder.
            File reportFile = childOf(folder, segments.get(1));
            if (reportFile == null) {
                throw new FileNotFoundException("unknown report " + uri);
            }
            // The mode argument is ignored here as well; the zip is opened read-only.
            return ParcelFileDescriptor.open(reportFile, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        // getSharedMessage throws for an unknown uri before any task is queued.
        MediaProviderTask task = new MediaProviderTask(getSharedMessage(uri), this.sharedMediaIdsStore, this.crashLogs);
        ExecutorHolder.getInstance().execute(task);
        ParcelFileDescriptor file;
        try {
            // Blocks the calling thread until the task has run on the executor.
            file = (ParcelFileDescriptor) task.task.get();
        } catch (ExecutionException e) {
            // A refusal stays a SecurityException, so the caller can tell it apart from a missing
            // file. Any other failure becomes FileNotFoundException carrying the cause's text.
            if (e.getCause() instanceof SecurityException) {
                throw (SecurityException) e.getCause();
            }
            throw new FileNotFoundException(String.valueOf(e.getCause()));
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, so code further up the caller's stack can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new FileNotFoundException("interrupted");
        }
        if (file == null) {
            throw new FileNotFoundException("no file for " + uri);
        }
        return file;
    }

    /**
     * The "items" of a bucket (a folder of the media folder, the "bucketId" parameter), with
     * MediaProjection's columns; "include" narrows them to images, gif or video.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any uri whose last segment is not "items" gives null, not an empty cursor.
        if (!"items".equals(uri.getLastPathSegment())) {
            return null;
        }
        String bucketId = uri.getQueryParameter("bucketId");
        String include = uri.getQueryParameter("include");
        MatrixCursor cursor = new MatrixCursor(MediaProjection.PROJECTION);
        // A missing bucketId, or one that leads outside the media folder, leaves bucket null. The
        // result is then a cursor with columns and no rows. listFiles also gives null when the
        // bucket is not a directory.
        File bucket = bucketId == null ? null : childOf(ExternalDir.getInstance().getMediaDir(), bucketId);
        File[] files = bucket == null ? null : bucket.listFiles();
        List<File> sorted = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    sorted.add(file);
                }
            }
        }
        // Newest first by last-modified time.
        sorted.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : sorted) {
            String name = file.getName();
            // The extension is whatever follows the last dot, lowercased, so "IMG.JPG" looks up
            // "jpg" and gets image/jpeg. A name with no dot uses the whole name, since lastIndexOf
            // gives -1 and the substring starts at 0.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
            // GIF is tested before the general image prefix, so it gets 13 and not 1. Any other
            // type, or no type, gets 0, and those files are skipped.
            int type = mime == null ? 0 : "image/gif".equals(mime) ? 13 : mime.startsWith("image/") ? 1 : mime.startsWith("video/") ? 3 : 0;
            // A null include keeps every known type. An include value other than images, gif or
            // video keeps nothing. For example, include=gif keeps only type 13.
            boolean wanted = include == null || ("images".equals(include) && type == 1) || ("gif".equals(include) && type == 13) || ("video".equals(include) && type == 3);
            if (type != 0 && wanted) {
                // The id is the row's position from 1 among the kept files. The bucket column
                // repeats bucketId as given, and the last column is always 0.
                cursor.addRow(new Object[]{cursor.getCount() + 1, file.getAbsolutePath(), file.lastModified(), bucketId, mime, type, 0L});
            }
        }
        return cursor;
    }

    /** The named file under the folder, or null when the name leads outside it. */
    private static File childOf(File folder, String name) {
        File file = new File(folder, name);
        try {
            // Appending the separator stops a sibling folder that shares the prefix, such as
            // "business_activity_report2", from passing. It also rejects a name that resolves to
            // the folder itself. An IOException gives null.
            return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        try {
            // Only "media/<id>" uris have a type. Report and "items" uris give null.
            return getSharedMessage(uri).mimeType;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing can be inserted, so insert always gives null, and delete and update below always
        // report 0 rows.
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
