package ndrive;

/** Makes one flow from another. */
public interface FlowTransformer {
    FlowSource transform(FlowSource source);
}
