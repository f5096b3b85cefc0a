package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/**
 * Kind 13: from a list of store offers, the traffic offer (the first one whose group is TRAFFIC)
 * as a Deferred2, absent when the list has none.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OfferMapFunction implements Reducer {
    public final int kind;

    public OfferMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object offers) {
        for (Object item : (Iterable) offers) {
            ProductOffer2 offer = (ProductOffer2) item;
            if (offer.offer != null && offer.offer.groupType == ProductOffer.GroupType.TRAFFIC) {
                return Deferred2.of(offer);
            }
        }
        return Deferred2.of(null);
    }
}
