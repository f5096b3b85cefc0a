package ndrive;

import java.util.List;

/** A gantry of matrix signs seen as one traffic item: its id, where it stands and what each sign shows (MatrixSignState). */
public class MatrixSignWarning extends TrafficItem {
    public final String id;
    public final List coordinates;
    public final List signs;

    public MatrixSignWarning(String id, List coordinates, List signs) {
        this.id = id;
        this.coordinates = coordinates;
        this.signs = signs;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /** The event types have none for matrix signs. */
    @Override
    public final EventType getType() {
        return EventType.UNMAPPED;
    }

    @Override
    public final List getCoordinates() {
        return this.coordinates;
    }
}
