package ndrive;

import androidx.room.util.StringUtil;

/** SQL text helpers of the Room data access objects. */
public final class SqlText {
    private SqlText() {
    }

    /** Appends count comma-separated "?" placeholders to builder. */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
