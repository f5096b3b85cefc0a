/*
 * Kotlin one-argument lambda that hands each RoadItem, with the stored provider and search result,
 * to BusinessSearchProvider.identity and returns that same item.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class CompositeFunction extends Lambda implements Invoker {
    public final int mode;
    public final BusinessSearchProvider provider;
    public final SearchResult2 result;

    public CompositeFunction(BusinessSearchProvider provider, SearchResult2 result, int mode) {
        // Arity 1 for the Lambda base, matching the single parameter of invoke.
        super(1);
        this.mode = mode;
        this.provider = provider;
        this.result = result;
    }

    @Override
    public final Object invoke(Object item) {
        // Mode 0 and every other mode take the same path; an argument that is not a RoadItem fails
        // the cast with ClassCastException.
        switch (this.mode) {
            case 0: {
                RoadItem roadItem = (RoadItem)item;
                BusinessSearchProvider.identity(this.provider, roadItem, this.result);
                return roadItem;
            }
            default: {
                RoadItem roadItem = (RoadItem)item;
                BusinessSearchProvider.identity(this.provider, roadItem, this.result);
                return roadItem;
            }
        }
    }
}
