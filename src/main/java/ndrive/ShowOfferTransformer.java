package ndrive;

import kotlin.Pair;

/**
 * The items to show on the offer screen: gathered into one list (or each on its own when gather is
 * false), each paired with the screen's arguments.
 */
public final class ShowOfferTransformer implements Reducer {
    public final boolean gather;
    public final OfferScreenArgs args;

    public ShowOfferTransformer(boolean gather, OfferScreenArgs args) {
        this.gather = gather;
        this.args = args;
    }

    @Override
    public final Object apply(Object upstream) {
        Observable3 items = Observable3.wrap((ObservableCore) upstream);
        return (this.gather ? items.toList() : items).map(value -> new Pair(this.args, value));
    }
}
