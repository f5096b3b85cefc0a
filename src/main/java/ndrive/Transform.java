package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/**
 * The steps that give an offer's products one by one (TaskLambda kind 3): kind 23 keeps the items
 * that are licensing offers, kind 24 wraps such an offer as a catalog entry with no catalog source.
 */
public final class Transform implements Reducer {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 23) {
            return Boolean.valueOf(value instanceof ProductOffer);
        }
        return new ProductOffer2(null, (ProductOffer) value);
    }
}
