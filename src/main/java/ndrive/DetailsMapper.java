package ndrive;

/** Kind 29: the details the engine answered GetPoiDetails with, as the item's details. */
public final class DetailsMapper implements Reducer {
    public final int kind;

    public DetailsMapper(int kind) {
        this.kind = kind;
    }

    /** The engine's GetPoiDetails answer as its fields. */
    @Override
    public final Object apply(Object value) {
        return ((ConfigParser) value).getMap();
    }
}
