package ndrive;

/**
 * What a matrix sign shows: kind 1 danger, 2 lane closed, 3 divert left, 4 divert right, 5 lane
 * open, 6 off, 7 end of restrictions, 8 speed limit (with its km/h; null for other kinds).
 */
public final class MatrixSignState {
    public final int kind;
    public final Integer speedLimitKph;

    public MatrixSignState(int kind, Integer speedLimitKph) {
        this.kind = kind;
        this.speedLimitKph = speedLimitKph;
    }
}
