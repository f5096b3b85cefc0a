package ndrive;

import kotlin.Unit;

/**
 * Steps of pricing one variant of a catalog offer: kind 0 asks the billing connection for the
 * variant's store price; kind 8 asks the licence service (the request holds the product and the
 * currency); kind 13 publishes a price that came back on the repository's store subject.
 */
public final class OfferTask implements Reducer, Invoker {
    public final Object first;
    public final Object second;
    public final CatalogOffer offer;
    public final int kind;

    public OfferTask(Object first, Object second, CatalogOffer offer, int kind) {
        this.first = first;
        this.second = second;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((EventTracker) value).queryPrice(((Variant) first).sku);
            case 8:
                // The licence service prices nothing: its answer is a failed status holding the request.
                return new StatusResult(1, second);
            default:
                return invoke(value);
        }
    }

    @Override
    public final Object invoke(Object value) {
        StatusResult result = (StatusResult) value;
        if (result.isSuccessful()) {
            ((CatalogRepository) second).storeSubject.onNext(new Pair2(offer, result.payload));
        }
        return Unit.INSTANCE;
    }
}
