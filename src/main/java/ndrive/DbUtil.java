package ndrive;

import androidx.room.RoomDatabase;

/** Helpers the navigation-info database's DAOs and the dispatcher share. */
public final class DbUtil {
    private DbUtil() {
    }

    /**
     * The text of a statement over a variable list, started with sql; the caller appends the
     * placeholders and the closing. Like every DAO query, it must not run inside a suspending
     * transaction.
     */
    public static StringBuilder newQueryBuilder(RoomDatabase database, String sql) {
        database.assertNotSuspendingTransaction();
        return new StringBuilder(sql);
    }

    /** The text a group key is stored under (the conversions' accept column); null stays null. */
    public static String keyOf(Object key) {
        return key == null ? null : key.toString();
    }

    /** The object wrapper a proxy's reply carries (ParcelProxy reads its calls' answers here). */
    public static AdRequestInfo readRequestInfo(android.os.Parcel reply) {
        return WrapperReader.read(reply);
    }

    /** The Zendesk push token type for a registration's channel code: 2 is an Urban Airship channel id; other codes name none. */
    public static String toName(int channel) {
        return channel == 2 ? "urban_airship_channel_id" : null;
    }

    /** Logs a warning under tag: the message followed by the value. */
    public static void logWarning(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }
}
