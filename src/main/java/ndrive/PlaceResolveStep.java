/*
 * Adapts a PlaceResolver to a Reducer so a map step calls resolve on each value; apply ignores
 * kind.
 */
package ndrive;

/** Maps each place through the resolver (kind 1). */
public final class PlaceResolveStep implements Reducer {
    public final PlaceResolver resolver;
    public final int kind;

    public PlaceResolveStep(PlaceResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object place) {
        return this.resolver.resolve(place);
    }
}
