package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.List;

/**
 * Steps of the offer list streams (MultiCaseAdapter kinds 15 and 16), by kind: 7 wraps a licensing
 * offer as a store offer; 6 and 8 make a store offer a list row (not yet selected, no download
 * state); 11 takes the download progress out of the queue state (downloading, error, progress); 1
 * combines the rows with the queue's change signals and state, giving the rows again.
 */
@SuppressWarnings({"rawtypes"})
public final class OfferFunctions implements Reducer, Mapper2 {
    public final int kind;

    public OfferFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 7:
                return new ProductOffer2(null, (ProductOffer) value);
            case 11:
                return ((ValueTriple) value).third;
            default:
                return new ProductEntry((ProductOffer2) value, null, null, false);
        }
    }

    /** Kind 1: the rows (the first source); the other sources only make the list be given again. */
    @Override
    public final Object call(Object[] values) {
        return (List) values[0];
    }
}
