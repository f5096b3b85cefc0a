package ndrive;

/**
 * The favourites repository's steps (RepositoryCall's kinds) under the name the favourites' search,
 * RepositoryQueryFunction, gives them.
 */
public final class RepositoryCallback extends RepositoryCall {
    public RepositoryCallback(FavoritesRepository repository, int kind) {
        super(repository, kind);
    }
}
