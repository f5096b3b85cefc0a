package ndrive;

public interface ExtendedMarker extends Reducer
{
    /** The stream this transformer makes of upstream; the same as apply. */
    default Object transform(Object upstream) {
        return apply(upstream);
    }
}
