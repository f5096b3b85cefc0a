/*
 * Makes an upstream observable complete once a fragment lifecycle stream reaches the event paired
 * with the event that was current when the binding began. The constructor always installs the
 * fragment mapping, and apply joins the first lifecycle event, mapped through it, with every later
 * event, then ends the source at the first match. equals, hashCode and toString cover both fields.
 */
package ndrive;

public final class UntilCorrespondingEventTransformer implements ExtendedMarker {
    /**
     * apply subscribes to this stream twice, once through take(1) to pick the end event and once
     * through skip(1) to watch for it.
     */
    public final Observable3 sharedLifecycle;
    public final Reducer correspondingEvents;

    /** The event that ends a binding made at each fragment event. */
    static final Reducer FRAGMENT_LIFECYCLE = event -> {
        switch ((LifecycleEvent2) event) {
            case ATTACH:
                return LifecycleEvent2.DETACH;
            case CREATE:
                return LifecycleEvent2.DESTROY;
            case CREATE_VIEW:
                return LifecycleEvent2.DESTROY_VIEW;
            case START:
                return LifecycleEvent2.STOP;
            case RESUME:
                return LifecycleEvent2.PAUSE;
            case PAUSE:
                return LifecycleEvent2.STOP;
            case STOP:
                return LifecycleEvent2.DESTROY_VIEW;
            case DESTROY_VIEW:
                return LifecycleEvent2.DESTROY;
            case DESTROY:
                return LifecycleEvent2.DETACH;
            default:
                throw new IllegalStateException("Cannot bind to fragment lifecycle after it is detached.");
        }
    };

    public UntilCorrespondingEventTransformer(Observable3 sharedLifecycle) {
        // correspondingEvents is always the fragment mapping, so equals and hashCode effectively
        // depend only on sharedLifecycle.
        this.sharedLifecycle = sharedLifecycle;
        this.correspondingEvents = FRAGMENT_LIFECYCLE;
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
        // Combines both fields with the usual 31 multiplier, so it agrees with equals, which also
        // compares both.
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
        final Observable3 source = Observable3.wrap((ObservableCore) upstream);
        final Observable3 lifecycle = this.sharedLifecycle;
        // The first lifecycle event seen picks the event that ends the binding; the stream ends
        // when a later lifecycle event equals it.
        final Observable3 ends = Observable3.combineLatest(lifecycle.take(1).map(correspondingEvents), lifecycle.skip(1),
                (bindUntil, event) -> event.equals(bindUntil))
                .filter(shouldEnd -> (Boolean) shouldEnd);
        // The filter drops every non-matching event, so only a match reaches takeUntil. For
        // example, binding while resumed maps RESUME to PAUSE, and the source completes at the
        // next PAUSE.
        return source.takeUntil(ends);
    }

    /**
     * Delegates to apply, so both entry points give the same result for the same upstream.
     */
    public final Object transform(Object upstream) {
        return apply(upstream);
    }
}
