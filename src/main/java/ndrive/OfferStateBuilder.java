package ndrive;

/** Combines an offer's loaded parts into the state its screen shows. */
public interface OfferStateBuilder {
    Object buildOfferState(Object first, Object second, Object third, Object fourth);
}
