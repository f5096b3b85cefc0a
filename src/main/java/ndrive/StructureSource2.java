package ndrive;

import android.database.Cursor;

import java.util.List;
import java.util.Map;

/**
 * Kind 11: reads log_event_dropped rows (log_source, reason, events_dropped_count) into a map of
 * log source to its (reason, count) rows, and returns them as HealthMetrics.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StructureSource2 implements Reducer {
    public final SQLiteEventStore store;
    public final Map map;
    public final MetricsBuilder builder;
    public final int kind;

    public StructureSource2(SQLiteEventStore store, Map map, MetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List rows = (List) this.map.get(logSource);
            if (rows == null) {
                rows = new java.util.ArrayList();
                this.map.put(logSource, rows);
            }
            rows.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
            this.builder.rows.add(logSource);
        }
        return new HealthMetrics(this.map);
    }
}
