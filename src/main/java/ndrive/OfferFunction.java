/*
 * One Reducer class whose kind picks one of three bodies, each building a reactive stream for
 * OfferController. Kind 0 turns a list into a stream mapped by OfferMappers and passed through
 * ShowOfferTransformer. Kind 1 observes locator offers and maps them to a result tied to the
 * incoming string. Kind 2 fetches a single offer again from the store. Kind 1 uses a kind 2
 * instance for its per-item lookup.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.Arrays;
import java.util.List;

public final class OfferFunction implements Reducer {
    public final int kind;
    public final OfferController owner;

    public OfferFunction(OfferController offerController, int i) {
        this.kind = i;
        this.owner = offerController;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                OfferController controller = this.owner;
                Observable3 stream = Observable3.fromIterable(list);
                // The title comes from the controller's titleRes string resource and is read each
                // time this runs.
                OfferScreenArgs args = new OfferScreenArgs(controller.context.getString(controller.titleRes), controller.source, true, true);
                return stream.mapItems(new OfferMappers(1)).compose(new ShowOfferTransformer(true, args));
            }
            case 1: {
                String s = (String) obj;
                OfferController controller = this.owner;
                ProductOffer.OfferType type = ProductOffer.OfferType.LOCATOR;
                ProductOffer.OfferType[] types = new ProductOffer.OfferType[0];
                LicenseBridge licenseService = (LicenseBridge) controller.licensing;
                // The extra-types argument is an empty copy, so LOCATOR is the only type passed.
                ProductOffer.OfferType[] typesCopy = Arrays.copyOf(types, 0);
                Observable3 stream = RxUtils.toStream(((LicenseManager) licenseService.manager).observeOffersOfType(type, typesCopy))
                        .mapValue(new OfferMappers(3))
                        .flatMapWith(new OfferFunction(controller, 2));
                OfferMappers mapper = new OfferMappers(4);
                return stream.compose(new MappingTransformer(mapper, 0))
                        .compose(Transformers.STANDARD)
                        .map(new OfferResultMapper(controller, 0, s));
            }
            // Any kind other than 0 and 1 ends up here.
            default: {
                ProductOffer offer = (ProductOffer) obj;
                OfferController controller = this.owner;
                long id = offer.id;
                // Looks the offer up again by id and maps each stored result through a BoundMapper
                // bound to the original offer.
                return RxUtils.toStream(((LicenseManager) ((LicenseBridge) controller.licensing).manager).offerStore.getOffer(id))
                        .map(new BoundMapper(offer, 18));
            }
        }
    }
}
