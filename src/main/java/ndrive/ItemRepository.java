package ndrive;

/** The user's items as ProviderSwitch kind 1 hands them to FavouriteResolver; nothing tells its members. */
public interface ItemRepository {
}
