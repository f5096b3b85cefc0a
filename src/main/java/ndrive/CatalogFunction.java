package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/**
 * Steps of the store catalog: 23 a licensed offer as a store offer, 24 keeps the store offers that
 * hold a licence, 28 an offer's id (the key the offers are grouped by), 29 the grouped offers as a
 * single.
 */
public final class CatalogFunction implements Reducer, Predicate {
    public final int kind;

    public CatalogFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 23:
                return new ProductOffer2(null, (ProductOffer) value);
            case 24:
                return Boolean.valueOf(test(value));
            case 28:
                return Long.valueOf(((ProductOffer) value).id);
            default:
                return Handle.of(value);
        }
    }

    @Override
    public final boolean test(Object value) {
        return ((ProductOffer2) value).isLicensed();
    }
}
