package ndrive;

import kotlin.Pair;

/** Kind 0 hands the offers on with the key they were asked for, as a Pair (key, offers). */
public final class OfferResultMapper implements Reducer {
    public final OfferController owner;
    public final int kind;
    public final String key;

    public OfferResultMapper(OfferController owner, int kind, String key) {
        this.owner = owner;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object offers) {
        return new Pair(this.key, offers);
    }
}
