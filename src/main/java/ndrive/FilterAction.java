package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the offer list streams that read the view model, by kind: 2 notes that a load has
 * started; 3 keeps a licensing offer when its install status is one the model wants (as a store
 * offer), 5 does the same for a list of store offers; 0 marks the rows whose offer is selected.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilterAction implements Reducer, Acceptor {
    public final OffersViewModel viewModel;
    public final int kind;

    public FilterAction(OffersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        viewModel.loadStarted = true;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 3: {
                ProductOffer offer = (ProductOffer) value;
                return isWanted(offer) ? Observable3.just(new ProductOffer2(null, offer)) : Observable3.empty();
            }
            case 5: {
                ArrayList wanted = new ArrayList();
                for (ProductOffer2 offer : (List<ProductOffer2>) value) {
                    if (offer.offer != null && isWanted(offer.offer)) {
                        wanted.add(offer);
                    }
                }
                return Observable3.fromIterable(wanted);
            }
            default: {
                ArrayList rows = new ArrayList();
                for (ProductEntry row : (List<ProductEntry>) value) {
                    rows.add(new ProductEntry(row.offer, row.status, row.progress, viewModel.selectedIds.contains(row.offer.getId())));
                }
                return rows;
            }
        }
    }

    private boolean isWanted(ProductOffer offer) {
        return viewModel.wantedTypes.contains(offer.getInstallStatus());
    }
}
