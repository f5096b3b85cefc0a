package ndrive;

import android.database.Cursor;

/** Reads the last metrics upload time from its cursor into the period up to now. */
public final class UploadStateReader implements Reducer {
    public final long nowMs;

    public UploadStateReader(long nowMs) {
        this.nowMs = nowMs;
    }

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        cursor.moveToNext();
        return new UploadState(cursor.getLong(0), this.nowMs);
    }
}
