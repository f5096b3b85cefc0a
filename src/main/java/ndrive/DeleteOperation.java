package ndrive;

/** A road-warning change from the engine: the warning with this id was removed. */
public final class DeleteOperation {
    public final String id;

    public DeleteOperation(String id) {
        this.id = id;
    }
}
