package ndrive;

/** A road-warning change from the engine: the warning with this id is now this far away. */
public final class UpdateOperation {
    public final String id;
    public final float distance;

    public UpdateOperation(String id, float distance) {
        this.id = id;
        this.distance = distance;
    }
}
