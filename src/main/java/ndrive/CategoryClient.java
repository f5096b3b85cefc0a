package ndrive;

/** The client registered for a category of catalogue items: the favourites repository its records are read through. */
public final class CategoryClient {
    public final FavoritesRepository client;

    public CategoryClient(FavoritesRepository client) {
        this.client = client;
    }
}
