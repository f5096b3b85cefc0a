/*
 * Gives temporal views default query, get and range logic: zone, chronology and precision lookups
 * answer null, any other lookup runs against this object, and get reads a field's long value and
 * checks it through that field's range.
 */
package ndrive;

public abstract class AbstractTemporalAccessor implements TemporalView {
    @Override // ndrive.TemporalView
    public Object query(TemporalLookup lookup) {
        if (lookup == IoScheduler2.ZONE_QUERY || lookup == IoScheduler2.CHRONOLOGY_QUERY || lookup == IoScheduler2.PRECISION_QUERY) {
            return null;
        }
        return lookup.queryFrom(this);
    }

    @Override // ndrive.TemporalView
    public int get(DateTimeField field) {
        return range(field).checkIntValue(getLong(field), field);
    }

    @Override // ndrive.TemporalView
    public FieldRange range(DateTimeField field) {
        // Non-standard fields compute their own range; standard ones must be supported here, or an
        // UnsupportedFieldException is thrown.
        if (!(field instanceof StandardField)) {
            return field.rangeFor(this);
        }
        if (!isSupported(field)) {
            throw new UnsupportedFieldException(FragmentTransactions.concat("Unsupported field: ", field));
        }
        return ((StandardField) field).range;
    }
}
