package ndrive;

/**
 * Ends the upstream once an event derived from the shared lifecycle arrives.
 */
public final class UntilCorrespondingEventTransformer implements ExtendedMarker {
    public final Observable3 sharedLifecycle;
    public final Mapper correspondingEvents;

    public UntilCorrespondingEventTransformer(Observable3 sharedLifecycle) {
        // correspondingEvents is always POOL_LARGE, whatever the caller passes, so equals and
        // hashCode effectively depend only on sharedLifecycle.
        Scheduler4 scheduler4 = CommonUtils.POOL_LARGE;

        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = scheduler4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        UntilCorrespondingEventTransformer that = (UntilCorrespondingEventTransformer) o;
        if (!sharedLifecycle.equals(that.sharedLifecycle)) {
            return false;
        }
        return correspondingEvents.equals(that.correspondingEvents);
    }

    @Override
    public final int hashCode() {
        int result = sharedLifecycle.hashCode();
        result = 31 * result + correspondingEvents.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UntilCorrespondingEventObservableTransformer{"
                + "sharedLifecycle="
                + sharedLifecycle
                + ", correspondingEvents="
                + correspondingEvents
                + '}';
    }

    @Override
    public final Object apply(Object upstream) {
        final Observable3 source = (Observable3) upstream;
        final Observable3 lifecycle = this.sharedLifecycle;
        // Pairs the first lifecycle event, cut off once correspondingEvents emits, with every
        // lifecycle event but the last.
        final Observable3 monitoredScopeEvents =
                Observable3.combine(lifecycle.take(1)
                        .takeUntil(correspondingEvents), lifecycle
                        .skipLast(1), new EventCombiner(3))
                        .observeOn(AppServices2.ERROR_HANDLER)
                        .subscribeOn(AppServices2.EVENT_FILTER);

        return source.takeUntil(monitoredScopeEvents);
    }
}
