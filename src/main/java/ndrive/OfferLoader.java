package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import kotlin.jvm.internal.Lambda;

/** Loads an offer of the repository as a catalog entry (kind 9); no store details are fetched here. */
public final class OfferLoader extends Lambda implements Invoker {
    public final OfferRepository repository;
    public final int kind;

    public OfferLoader(OfferRepository repository, int kind) {
        super(1);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offer) {
        return Observable2.just(new OfferEntry(null, (ProductOffer) offer));
    }
}
