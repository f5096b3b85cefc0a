package ndrive;

/** Turns a place picked in the quick search into a resolved search result. */
public interface PlaceResolver {
    Object resolve(Object place);
}
