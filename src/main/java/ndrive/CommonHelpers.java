package ndrive;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor helpers of the Room data access objects. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** The index of column name in cursor; throws IllegalArgumentException when it has none. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
