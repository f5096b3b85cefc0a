package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The offer list presenter's streams: kind 4, once a view is attached, the state of the list for
 * each list of loaded offers (nothing while no view is attached); kind 6 the licensed offers, as one list of store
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
            // Each list of loaded offers as the list's state: a row per offer, marked when selected.
            return value == ObservableFactory2.NO_VIEW ? Observable3.empty() : viewModel.offersSubject.filter(offers -> offers instanceof List).map(offers -> {
                ArrayList entries = new ArrayList();
                for (Object each : (List) offers) {
                    entries.add(new ProductEntry((ProductOffer2) each, null, null, viewModel.selectedIds.contains(((ProductOffer2) each).getId())));
                }
                return new StoreProductsState(entries, new ArrayList(), 0L, EnumSet.noneOf(LaunchAction.class), (List) offers, true, (List) offers);
            });
        }
        Observable2 offers = ((LicenseManager) viewModel.api).observeLicensedOffers();
        return Observable3.wrap(new ResultObservable(offers, ArrayList::new,
                (list, offer) -> ((List) list).add(new ProductOffer2(null, (ProductOffer) offer)), 0));
    }
}
