package ndrive;

/**
 * The sunrise observer's updates to day/night events; kind picks the step: 21 keeps data
 * updates, 22 takes an update's "is_day" value (absent: the update is dropped by 23), 23 keeps
 * updates that had one, 24 the value to DAY or NIGHT.
 */
public final class SunriseFunction implements Predicate, Reducer {
    public static final String DAY = "DAY";
    public static final String NIGHT = "NIGHT";

    public final int kind;

    public SunriseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        if (this.kind == 21) {
            return new RequestMapper(null, 0).apply(value) instanceof JsonObjectWrapper;
        }
        return value instanceof Boolean;
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind == 22) {
            Boolean day = ((ConfigParser) value).getMap().getBooleanOrNull("is_day");
            return day != null ? (Object) day : "";
        }
        return Boolean.TRUE.equals(value) ? DAY : NIGHT;
    }
}
