package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/** The licensed offers a presenter works on: kind 1 keeps the traffic offer. */
public final class OfferFilter implements Supplier2 {
    public final int kind;

    public OfferFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value instanceof ProductOffer && ((ProductOffer) value).groupType == ProductOffer.GroupType.TRAFFIC;
    }
}
