package ndrive;

/**
 * A position function with a size (kind 3): the position snapped to the south-west corner of its
 * grid cell of size metres, so nearby positions give one cell.
 */
public final class ValueFunction implements Reducer {
    /** Metres along a degree of latitude. */
    static final double METRES_PER_DEGREE = 111320.0;

    public final int size;
    public final int kind;

    public ValueFunction(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        AddressText position = (AddressText) value;
        double latStep = this.size / METRES_PER_DEGREE;
        double lonStep = latStep / Math.max(Math.cos(Math.toRadians(position.latitude)), 1e-6);
        return new AddressText(Math.floor(position.longitude / lonStep) * lonStep,
                Math.floor(position.latitude / latStep) * latStep);
    }
}
