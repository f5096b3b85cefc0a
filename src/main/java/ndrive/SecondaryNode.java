package ndrive;

/** The connectable stream under a SecondaryOwner (whose connections are ObserveOnTask kind 1). */
public final class SecondaryNode extends ConsumerNode {
    public SecondaryNode(ObservableCore source) {
        super(source);
    }
}
