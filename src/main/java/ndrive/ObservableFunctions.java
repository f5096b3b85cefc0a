package ndrive;

/**
 * The car navigation screen's stream steps, picked by kind: 24 turns whether there is a location
 * fix into whether the screen waits for one, 25 turns the blank-space width into
 * the map options that leave it free, 26 keeps the true values, 27 shows the waiting-for-GPS view
 * while there is no fix and the screen is not full screen, 28 turns the full-screen flag into the
 * overlays' visibility, 29 pairs the stored state with the full-screen flag.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableFunctions implements Reducer, Predicate, Mapper {
    public final int kind;

    public ObservableFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 24:
                return Boolean.valueOf(!(Boolean) value);
            case 25:
                return AppServices2.of((Integer) value);
            case 28:
                return Boolean.valueOf(!(Boolean) value);
            default:
                throw new IllegalArgumentException("No navigation step " + this.kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        if (this.kind == 26) {
            return Boolean.TRUE.equals(value);
        }
        throw new IllegalArgumentException("No navigation filter " + this.kind);
    }

    @Override
    public final Object combine(Object first, Object second) {
        switch (this.kind) {
            case 27:
                return Boolean.valueOf((Boolean) first && !(Boolean) second);
            case 29:
                return new Pair2(first, second);
            default:
                throw new IllegalArgumentException("No navigation combiner " + this.kind);
        }
    }
}
