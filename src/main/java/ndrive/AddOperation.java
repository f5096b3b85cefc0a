package ndrive;

/** A road-warning change from the engine: this warning was added. */
public final class AddOperation {
    public final RoadWarning warning;

    public AddOperation(RoadWarning warning) {
        this.warning = warning;
    }
}
