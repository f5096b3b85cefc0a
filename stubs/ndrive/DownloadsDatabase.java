// Stand-in for the Play expansion-file downloader library (not served): its downloads table.
// It holds no rows here: no expansion file is listed for download.
package ndrive;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadsDatabase {
    public static final String[] DOWNLOAD_COLUMNS = {"FN", "TB", "CB", "ST"};
    private static DownloadsDatabase instance;

    public final SQLiteOpenHelper helper;
    public int versionCode = -1;
    public int flags;

    private DownloadsDatabase(Context context) {
        helper = new SQLiteOpenHelper(context, "DownloadsDB", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE DownloadColumns (FN TEXT PRIMARY KEY, TB INTEGER, CB INTEGER, ST INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DownloadsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Always gives an empty array, even after updateDownload has written rows to the table; the
     * library's own downloads database returns the rows it has stored.
     */
    public ExpansionDownloadInfo[] getDownloads() {
        return new ExpansionDownloadInfo[0];
    }

    public static void readDownload(ExpansionDownloadInfo info, Cursor cursor) {
        info.totalBytes = cursor.getLong(1);
        info.currentBytes = cursor.getLong(2);
        info.status = cursor.getInt(3);
    }

    public void updateDownload(ExpansionDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("FN", info.fileName);
        values.put("TB", info.totalBytes);
        values.put("CB", info.currentBytes);
        values.put("ST", info.status);
        helper.getWritableDatabase().insertWithOnConflict("DownloadColumns", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateMetadata(int versionCode, int flags) {
        this.versionCode = versionCode;
        this.flags = flags;
    }
}
