package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import kotlin.Pair;

/**
 * Kind 1 gives an offer's name, as the offer screen lists it; kind 3 the offer a part belongs to
 * (its package, or the offer itself); any other kind the offer of an (offer, entry) pair.
 */
public final class OfferMappers implements Reducer {
    public final int kind;

    public OfferMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return ((ProductOffer) value).name;
            case 3: {
                ProductOffer parent = ((ProductOffer) value).getParent();
                return parent != null ? parent : value;
            }
            default:
                return ((Pair) value).getFirst();
        }
    }
}
