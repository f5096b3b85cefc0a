package ndrive;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A provider that only sets the app up when the system creates it (before the application's own
 * start): onCreate hands the provider's context to initialize. It serves no data: queries give no
 * cursor, and inserts, updates and deletes change nothing.
 */
public abstract class BaseProvider2 extends ContentProvider {
    @Override
    public final boolean onCreate() {
        initialize(getContext());
        return true;
    }

    public abstract void initialize(Context context);

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
