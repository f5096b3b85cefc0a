package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.HashSet;
import java.util.List;

/** Helpers over licensing offers' types. */
public final class OfferTypeUtils {
    private OfferTypeUtils() {
    }

    /** The types of the given licensing offers. */
    public static HashSet collectTypes(List offers) {
        HashSet types = new HashSet();
        for (Object offer : offers) {
            types.add(((ProductOffer) offer).offerType);
        }
        return types;
    }
}
