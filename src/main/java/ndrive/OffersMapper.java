package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The offer list presenter's streams: kind 4, once a view is attached, the ids selected among the
 * loaded offers (none while no view is attached); kind 6 the licensed offers, as one list of store
 * offers.
 */
public final class OffersMapper implements Reducer {
    public final OffersViewModel viewModel;
    public final int kind;

    public OffersMapper(OffersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 4) {
            return value == ObservableFactory2.NO_VIEW ? Observable3.empty() : Observable3.just(viewModel.selectedIds);
        }
        Observable2 offers = ((LicenseManager) viewModel.api).observeLicensedOffers();
        return Observable3.wrap(new ResultObservable(offers, ArrayList::new,
                (list, offer) -> ((List) list).add(new ProductOffer2(null, (ProductOffer) offer)), 0));
    }
}
