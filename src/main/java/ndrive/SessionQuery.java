package ndrive;

/** The query of the favourites' search session, as FavoritesRepository keeps it; none of its members are read. */
public final class SessionQuery {
}
