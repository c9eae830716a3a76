/*
 * Wraps the application object for code that needs resources or content queries without a screen's
 * context.
 */
package app.message;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.app.base.BaseApplication;

/**
 * The application and its context, for classes that outlive any screen.
 */
public final class AppContext {
    /**
     * Built when the class first loads, from whatever BaseApplication.getApplication returns at
     * that moment; instance is a second name for the same object.
     */
    public static final AppContext INSTANCE = new AppContext(BaseApplication.getApplication());
    public static final AppContext instance = INSTANCE;

    public final Application application;
    public final Context context;

    public AppContext(Application application) {
        this.application = application;
        // The application is itself a Context, so both fields refer to one object.
        this.context = application;
    }

    public Resources getResources() {
        return this.context.getResources();
    }

    /**
     * Queries go through the application's content resolver. The caller owns the returned Cursor
     * and must close it, and ContentResolver.query may return null.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
