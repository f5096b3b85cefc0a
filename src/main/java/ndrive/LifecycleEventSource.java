package ndrive;

/**
 * Ends a stream at the fragment event matching the one it was bound in (start: stop, create view:
 * destroy view...), read from the fragment's lifecycle subject.
 */
public final class LifecycleEventSource implements ExtendedMarker {
    public final UntilCorrespondingEventTransformer binding;

    public LifecycleEventSource(LifecycleSubject lifecycle) {
        this.binding = new UntilCorrespondingEventTransformer(
                lifecycle.map(event -> LifecycleEvent2.valueOf(((FragmentLifecycleEvent) event).name())));
    }

    @Override
    public final Object apply(Object upstream) {
        return binding.apply(upstream);
    }
}
