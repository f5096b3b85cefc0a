package ndrive;

/** Kind 1: the place found again online, told to the coordinator's log. */
public final class CoordinatorCallback implements Acceptor {
    public final ProviderCoordinator coordinator;
    public final int kind;

    public CoordinatorCallback(ProviderCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public final void accept(Object match) {
        coordinator.errorHandler.debug("Found place %s", ((SearchResult2) match).getName());
    }
}
