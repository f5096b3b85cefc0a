package ndrive;

/** A store section shown as one row (a header result), which opens the section's products. */
public final class SingleResultItem {
    public final ResultPayload result;

    public SingleResultItem(ResultPayload result) {
        this.result = result;
    }
}
